package com.bo.rcomp.exception;

/**
 * Message-only checked exception. Its serialVersionUID has the same value as
 * AuthenticationException's.
 */
public class RepoAccessException extends Exception
{

  /**
   * This is Requried for Serializable classes.
   */
  private static final long serialVersionUID = 8984290349626915307L;

  public RepoAccessException(String p_ExceptionMessage)
  {
    super(p_ExceptionMessage);
  }

}
