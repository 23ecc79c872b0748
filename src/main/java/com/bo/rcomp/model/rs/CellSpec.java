/*
 * Binds a report cell to the id of the variable it shows, and carries its content type and its
 * date and number formats. Row.checkDefaultConditions reads the date format to decide whether a
 * current-date cell can be compared as a date. DocumentSpec.getVariableFromBid follows the
 * variable id into the dictionary.
 */
package com.bo.rcomp.model.rs;

public class CellSpec extends BaseSpec {
	
    public CellSpec(int varId){
    	this.varId=varId;
    }
    public CellSpec(){
    	// -1 marks a cell with no variable; ReportSpec.addCellSpec uses this constructor and then
    	// sets the id.
    	varId=-1;
    }
	public int getVariableId() {
		return varId;
	}

	public void setVariableId(int varId) {
		this.varId = varId;
	}

	protected int varId;
	protected String cell_contentType=null; 
	private static final long serialVersionUID = 3032798373696520171L;

	/**
	 * Null means no date format was given, which Row needs before it compares current-date cells
	 * as dates.
	 */
	protected String cell_contentFormatDate=null;
	protected String cell_contentFormatNum =null;
	public String getCell_contentFormatDate() {
		return cell_contentFormatDate;
	}
	public void setCell_contentFormatDate(String cell_format_date) {
		cell_contentFormatDate = cell_format_date;
	}
	public String getCell_contentFormatNum() {
		return cell_contentFormatNum;
	}
	public void setCell_contentFormatNum(String cell_format_num) {
		cell_contentFormatNum = cell_format_num;
	}
	public String getCell_contentType() {
		return cell_contentType;
	}
	
	public void setCell_contentType(String cell_content_type) {
		this.cell_contentType = cell_content_type;
	}
	protected String cell_contentFormatNumCustom;
	
	public String getCell_contentFormatNumCustom() {
		return cell_contentFormatNumCustom;
	}
	public void setCell_contentFormatNumCustom(String cell_contentFormatNumCustom) {
		this.cell_contentFormatNumCustom = cell_contentFormatNumCustom;
	}
}
