package com.velvetec.client;

/**
 * Each log line comes with its level; the tests pass a null level.
 */
public interface VelveTecClientLogListener {
    void onLogUpdated(LogLevel level, String message);

    /**
     * The code names none of the levels.
     */
    enum LogLevel {
    }
}
