/*
 * Empty type that the failure and stop-updating callbacks receive as their error.
 */
package com.velvetec.client;

public class Error {
}
