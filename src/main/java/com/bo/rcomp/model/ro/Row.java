/*
 * Holds one row of compared report cells and works out its comparison status. Cells live in the
 * public cols vector, and each cell added through setCellInfo points back at this row. merge
 * clones the row and, when both rows have the same width, marks each cell inserted or removed
 * against the matching cell of the other row and stores that cell's value as value2. A row starts
 * identical and becomes modified once any cell is flagged. equalsOnAxis decides whether two rows
 * line up, falling back to checkDefaultConditions and checkDateEquality for date and NAMEOF
 * formulas.
 */
package com.bo.rcomp.model.ro;

import com.bo.rcomp.model.Status;
import com.bo.rcomp.model.rs.CellSpec;
import com.bo.rcomp.model.rs.DocumentSpec;
import com.bo.rcomp.model.rs.ReportSpec;
import com.bo.rcomp.model.rs.Variable;
import com.bo.rcomp.model.rs.ZoneSpec;
import com.bo.rcomp.util.StringUtils;

import java.awt.Color;
import java.io.Serializable;
import java.util.Locale;
import java.util.Vector;

public class Row implements Serializable {
	private static final long serialVersionUID = -5567413610221726368L;

	/**
	 * nbrcols only sets the initial capacity; the row still starts with no cells.
	 */
	public Row(int nbrcols){
		cols= new Vector(nbrcols);
		init();
	}
	public Row(){
		cols= new Vector();
		init();	
	}
	/**
	 * Resets the comparison state; both constructors call it, and clone then overwrites the
	 * modified flag and status with those of the source row.
	 */
	protected void init(){
		cellModified=false;
		status=Status.COMPARE_IDENTICAL;
		docSpec=null;
	}
	public int getCount(){
		return cols.size(); 
	}
	/**
	 * Sets this row as the cell's owner, which setCellStatus needs in order to flag the row.
	 */
	public void setCellInfo(CellInfo ci){
		ci.setRowOwner(this);
		cols.add(ci);
	}
	public void setCellInfo(int colIdx,CellInfo ci){
		ci.setRowOwner(this);
		cols.add(colIdx,ci);
	}
	
	/**
	 * Returns the cell at the given column; when the document hides columns,
	 * the index is mapped to the visible column index first.
	 */
	public CellInfo getCellInfo(int colIdx){
		// Bounds are checked against the raw index, before any mapping to a visible column.
		if (colIdx>=cols.size()){
			return null;
		}
		// With no grid, no document, or a document that shows all columns, the index is used
		// unchanged.
		if (getGrid()!=null){
			if (getGrid().getDoc()!=null &&
					!getGrid().getDoc().isShowAll()){
				colIdx=getGrid().getVisibleColIndex(colIdx);
				return (CellInfo)cols.get(colIdx);
			}
			return (CellInfo)cols.get(colIdx);
		}
		return (CellInfo)cols.get(colIdx);
	}
	/**
	 * Each cell is cloned and owned by the new row; the grid, docSpec and row-type flags are not
	 * copied, and merge sets the grid and docSpec on its copy afterwards.
	 */
	public Object clone(){
		Row row= new Row();
		CellInfo ci=null;
		
		for (int i=0;i<this.getCount();i++){
			ci=(CellInfo)(((CellInfo)cols.get(i)).clone());
			ci.setRowOwner(row);
			row.setCellInfo(ci);
		}
		row.setContainModifiedCell(cellModified);
		// impact is false, so the cloned cells keep their own statuses.
		row.setStatus(getComparisonStatus(), false);
		
		return row;
	}
	/**
	 * 
	 * @param status
	 * @param impact if true, the status is also applied to every cell of the row
	 */
	public void setStatus(short status, boolean impact){
		if (impact){
			for (int i=0;i<getCount();i++){
				CellInfo ci1=(CellInfo)cols.get(i);
				ci1.setStatus(status, false);
			}
		}
		this.status=status;
	}
	/**
	 * Works on a clone, so this row is left unchanged, and attaches the result to the caller grid.
	 * The docSpec comes from the root document of this row's grid and stays null when this row has
	 * no grid.
	 */
	public Row merge(Row r2,Grid caller){
	
		Row row1=(Row)this.clone();
		row1.setGrid(caller);
		CellInfo ci1=null,ci2=null;
		Document doc=null;
		if (getGrid()!=null){
			doc=(Document)getGrid().getBlock().getRoot();
			row1.setDocSpec(doc.getDocSpec());
		}
		
		// Cells are paired by index only when both rows have the same count; otherwise the clone
		// comes back with no cell compared. For example, 3 cells against 3 pairs indexes 0, 1 and
		// 2, while 3 against 4 compares none.
		if (r2.getCount()==row1.getCount()){
			for (int i=0;i<row1.getCount();i++){
				ci1=row1.getCellInfo(i);
				ci2=r2.getCellInfo(i);
				setCellStatus(ci1,ci2);
				ci1.setDocspec(row1.getDocSpec());
				ci1.setValue2(ci2.getValue());
			}
		}
		
		
		
		
		return row1;
	}
	/**
	 * Both values first pass through StringUtils.stripHtmlsTabsNewline. Only an empty versus
	 * non-empty change is flagged: empty to text gives inserted, and text to empty gives removed.
	 * Two non-empty values, even different ones, leave the status untouched. Both flags also mark
	 * the owning row modified, so ci1 must already have a row owner.
	 */
	public void setCellStatus(CellInfo ci1, CellInfo ci2){
		String value1=ci1.getValue();
		String value2=ci2.getValue();
		if (value1!=null)value1=StringUtils.stripHtmlsTabsNewline(value1);
		if (value2!=null)value2=StringUtils.stripHtmlsTabsNewline(value2);
		if ((value1==null || value1.equals("")) && (value2!=null &&!value2.equals("")) ){
			ci1.setStatus(Status.COMPARE_INSERTED,true);
			ci1.getRowOwner().setContainModifiedCell(true);
		}
		else if ((value2==null || value2.equals("")) && 
				(value1!=null &&
				!value1.equals(""))){
			ci1.setStatus(Status.COMPARE_REMOVED,true);
			ci1.getRowOwner().setContainModifiedCell(true);
		}
	}
	
	
	
	/**
	 * Compares the rows on their first dimension cell (measures and cells
	 * attached to a variant variable are skipped).
	 */
	public boolean equalsOnAxis(Row row){
		
		try {
			int max=0;
			
			// Only cells up to the shorter row's count are scanned.
			if (getCount()>row.getCount()){
				max=row.getCount();
			}
			else {
				max=getCount();
			}
			
			
			for (int i=0;i<max;i++){
				CellInfo ci=getCellInfo(i);
				CellInfo ci2=row.getCellInfo(i);
				// The first cell that is not a measure on either side and is not attached to a
				// variant variable decides the result; later cells are not examined.
				if (ci.getQualification()!=Variable.QUALIF_MEASURE &&
						ci2.getQualification()!=Variable.QUALIF_MEASURE  && !ci.isAttachedToVariantVar()){
					String value1=ci.getValue();
					String value2=ci2.getValue();
					if (value1!=null)value1=StringUtils.stripHtmlsTabsNewline(value1);
					if (value2!=null)value2=StringUtils.stripHtmlsTabsNewline(value2);
					// Equal stripped text means the rows are aligned. Otherwise
					// checkDefaultConditions decides, using the variable bound to ci2's id in
					// ci2's document spec.
					if (value1.equals(value2)){
						return true;
					}
					DocumentSpec spec=ci2.getDocSpec();
					Variable v =spec.getVariableFromBid(ci2.getId());
					return checkDefaultConditions(ci, ci2, v, spec);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			return true;
		}
		// Also true when no cell qualifies, for example when every scanned cell is a measure or
		// either row has no cells.
		return true;
	}
	protected Grid grid;
	public Grid getGrid() {
		return grid;
	}

	public void setGrid(Grid grid) {
		this.grid = grid;
	}
	public boolean containModifiedCell() {
		return cellModified;
	}

	/**
	 * Passing true also forces the row status to modified; passing false leaves the status as it
	 * was.
	 */
	public void setContainModifiedCell(boolean cellModified) {
		this.cellModified = cellModified;
		if (cellModified){
			setStatus(Status.COMPARE_MODIFIED,false);
		}
	}

	public short getComparisonStatus() {
		return status;
	}

	public DocumentSpec getDocSpec() {
		return docSpec;
	}

	public void setDocSpec(DocumentSpec docSpec) {
		this.docSpec = docSpec;
	}
	/**
	 * Cells in column order. Code that writes this vector directly, or adds through
	 * insertCellInfo, skips the owner link that setCellInfo sets.
	 */
	public Vector cols;
	protected boolean cellModified;
	protected short status;
	protected DocumentSpec docSpec;
	
	public void insertCellInfo(int pos, CellInfo ci){
		cols.add(pos, ci);
	}
	/**
	 * A padding cell with a single space and a white border. Index 0 appends it at the end instead
	 * of putting it at the front. Because trim turns the single space into an empty string,
	 * isEmptyRow still treats the padding cell as empty.
	 */
	public void insertSpanCell(int index){
		CellInfo new_CellInfo = new CellInfo();
		new_CellInfo.setValue(" ");	
		new_CellInfo.setBorderColor(Color.WHITE);			
		new_CellInfo.setStatus(Status.COMPARE_IDENTICAL, false);
		
		try{
			if (index ==0){
				cols.add(new_CellInfo);
			}
			else {
				cols.add(index, new_CellInfo);
			}
			
		} catch (Exception e){
			// An out-of-range index is printed and the padding cell is not added.
			e.printStackTrace();
		}
	} 
	protected int rowType= ZoneSpec.ZONE_UNK;
	
	protected boolean isHeaderRow=false;
	protected boolean isFooterRow=false;
	protected boolean isBodyRow=false;
	
	public boolean isBodyRow() {
		return isBodyRow;
	}

	public void setBodyRow(boolean isBodyRow) {
		this.isBodyRow = isBodyRow;
	}

	public boolean isFooterRow() {
		return isFooterRow;
	}

	public void setFooterRow(boolean isFooterRow) {
		this.isFooterRow = isFooterRow;
	}

	public boolean isHeaderRow() {
		return isHeaderRow;
	}

	public void setHeaderRow(boolean isHeaderRow) {
		this.isHeaderRow = isHeaderRow;
	}

	public int getRowType() {
		return rowType;
	}

	/**
	 * 
	 * @param rowType 1: header, 2: body, 3: footer
	 */
	public void setRowType(int rowType) {
		// Flags are only ever set here, never cleared, so a second call with another zone leaves
		// both flags true; an unknown zone sets none.
		this.rowType = rowType;
		if (rowType==ZoneSpec.ZONE_HEADER){
			isHeaderRow=true;
		}
		else if (rowType==ZoneSpec.ZONE_FOOTER){
			isFooterRow=true;
		}
		else if (rowType==ZoneSpec.ZONE_BODY){
			isBodyRow=true;
		}
	}
	
	/**
	 * The row is empty when every cell is null, has a null value or holds only whitespace; a row
	 * with no cells is also empty.
	 */
	public boolean isEmptyRow(){
		for (int i=0;i<cols.size();i++){
			CellInfo ci= (CellInfo)cols.elementAt(i);
			if (ci !=null && ci.getValue()!=null && !ci.getValue().trim().equals("")){
				return false;
			}
		}
		return true;
	}
	
	
	/**
	 * Checks whether two differing values are still equal according to the
	 * variable's default formula (current date or name of a variable).
	 */
	public boolean checkDefaultConditions(CellInfo ci1, CellInfo ci2,Variable v
			,DocumentSpec spec){
		try {
			
			String formula=v.getUntokenizedFormula();
			CellSpec cs= null;
			ReportSpec repSpec=null;
			short dataType=v.getDataType();
			repSpec=spec.getReportSpec();
			cs=repSpec.getCellSpec(ci1.getId());
			
			
			// For a formula containing CURRENTDATE(, in any case, the dates are compared only when
			// the cell spec has no date format; a formatted cell never matches here.
			if (formula.toUpperCase(Locale.ENGLISH).indexOf("CURRENTDATE(")>=0){
				if (cs.getCell_contentFormatDate()==null){
					return checkDateEquality(ci1, ci2);
				}
				return false;
			}
			else if (dataType==Variable.DATATYPE_DATETIME){
				// Other datetime variables are compared with the arguments swapped, so ci2's year
				// is the one tested for two digits.
				return checkDateEquality(ci2, ci1);
			}
			if ( ci1.getZoneType()==ZoneSpec.ZONE_HEADER ||
					ci2.getZoneType()==ZoneSpec.ZONE_HEADER){
				// In header cells, a NAMEOF( formula matches when ci1's value equals ci2's text
				// before its first parenthesis. For example, ci2 "Sales(Total)" gives "Sales",
				// which matches ci1 "Sales".
				if (formula.toUpperCase(Locale.ENGLISH).indexOf("NAMEOF(")>=0){
					int idx=ci2.getValue().indexOf("(");
					String varDefaultName = ci2.getValue().substring(0,idx); //beware of total value
					if (ci1.getValue().equals(varDefaultName)){
						return true;
					}
				}
			}
		
			
		} catch (Exception e) {
			// A null formula or cell spec, or a value without a parenthesis, lands here and counts
			// as no match.
			System.out.println("Row.checkDefaultConditions()- ERROR "+ e.getMessage());
		}
		
		return false;
	}
	/**
	 * Compares two dates given as text, accepting a two-digit year on one side
	 * against a four-digit year on the other.
	 */
	public boolean checkDateEquality(CellInfo ci1, CellInfo ci2){
		try {
			// Everything before the last slash must be identical; for example, 12/05/24 against
			// 12/05/2024 compares 12/05 with 12/05.
			int idx1= ci1.getValue().lastIndexOf("/");
			String prefix = ci1.getValue().substring(0,idx1);
			String prefixDP = ci2.getValue().substring(0,ci2.getValue().lastIndexOf("/"));
				
			if (!prefix.equals(prefixDP)){
				return false;
			}
			String year = ci1.getValue().substring(ci1.getValue().lastIndexOf("/")+1);
			String yearDP = ci2.getValue().substring(ci2.getValue().lastIndexOf("/")+1);
			// If ci1's year has two digits, it must equal ci2's year from its third character on,
			// so 2024 gives 24. Otherwise ci1's year from its third character must equal ci2's
			// whole year, so 2024 on ci1 matches 24 on ci2.
			if (year.trim().length()==2 && yearDP.substring(2).equals(year)){
				return true;
			}
			else if (year.substring(2).equals(yearDP)){
				return true;
			}
			else {
				return false;
			}
			
		} catch (Exception e) {
			// A value with no slash, or a year too short to cut, throws here and counts as
			// unequal.
			System.out.println("Row.checkDateEquality()-- ERROR "+ e.getMessage());
		}
		
		return false;
	}
	
	
}
