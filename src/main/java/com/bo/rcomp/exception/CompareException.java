package com.bo.rcomp.exception;

public class CompareException extends Exception {
    /**
     * This is required for Serializable classes.
     */
    private static final long serialVersionUID = 786248711334615003L;

    /**
     * CompareException wrapping the Throwable that caused it.
     * 
     * @param p_ExceptionMessage
     *            Message of Exception
     * @param causeExcep
     *            The Throwable which caused this exception.
     */
    public CompareException(final String p_ExceptionMessage, final Throwable causeExcep) {
        super(p_ExceptionMessage, causeExcep);
    }

    /**
     * Message-only form. Use the two-argument constructor when wrapping another failure, so its
     * stack trace is kept as the cause.
     */
    public CompareException(final String p_ExceptionMessage) {
        super(p_ExceptionMessage);
    }
}
