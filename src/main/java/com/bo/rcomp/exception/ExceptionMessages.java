/*
 * Holds fixed message texts for failures in finding grids, blocks, sections or reports, in
 * generating report output or structure, in comparing reports and in importing from the
 * repository. Each text is a compile-time constant, so it can be read without an instance, and the
 * public constructor does nothing.
 */
package com.bo.rcomp.exception;

public class ExceptionMessages
{
  /**
   * No Argument Constructor
   */
  public ExceptionMessages()
  {

  }

  public static final String GRID_NOT_FOUND = "Grid Not Found";
  public static final String BLOCK_NOT_FOUND = "Block Not Found";
  public static final String SECTION_NOT_FOUND = "Section Not Found";
  public static final String REPORT_NOT_FOUND = "Report Not Found";
  /**
   * Generic output-failure text; the next two entries name the source side or the target side
   * instead.
   */
  public static final String REPORT_OUTPUT_GENERATION_FAILED = "Report Output,RO could not be generated";
  public static final String REPORT_OUTPUT_GENERATION_FAILED_SOURCE = "Report output could not be generated for source";
  public static final String REPORT_OUTPUT_GENERATION_FAILED_TARGET = "Report output could not be generated for target";
  public static final String REPORT_STRUCTURE_GENERATION_FAILED = "Report structure could not be generated";
  public static final String COMPARISON_FAILED_UNK = "Comparison has failed for an unknown reason";
  public static final String REPORTCOUNTNOTIDENTICAL="Comparison has failed as the child report count is not equal";
  public static final String REPORTNOTIMPORTED="Report could not be imported from the repository.";
}
