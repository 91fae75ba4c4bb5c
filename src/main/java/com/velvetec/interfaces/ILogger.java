/*
 * Empty interface that setEventListener.CancelReason receives as its logger argument.
 */
package com.velvetec.interfaces;

public interface ILogger {
}
