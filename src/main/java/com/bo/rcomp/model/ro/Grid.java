package com.bo.rcomp.model.ro;

import com.bo.rcomp.model.Status;
import com.bo.rcomp.model.rs.BlockSpec;
import com.bo.rcomp.model.rs.Variable;
import com.bo.rcomp.model.rs.ZoneSpec;
import com.bo.rcomp.util.StringUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.BitSet;
import java.util.Objects;
import java.util.Vector;

/**
* A grid manages a two dimensional array of cells.
*/
public class Grid implements Serializable {
  private static final long serialVersionUID = -7589297997067006505L;
  protected int       cols; // stored because it is not always the size
   // of the column vector (ex: spanned cells)
	protected Vector      rows; // contains Row
	protected Block       block;


//------------------------------------ merge status management ---------------------------
	// Give a list of the informations that have to be showed
	// The id of the array corresponds to the order of the constants
	// Theses values are an optimized structure. Instead of browsing all the tree structure
	// to see if a information has to be displayed, we use this array. The separation of
	// information to display, and real information simplifies the creation of the tree
	// and optimizes the user interface display at the same time.
	protected transient boolean ignoreShowStatus;
	/**
	 * Bit s-1 set means rows or columns with compare status s are shown.
	 */
	protected transient BitSet showBitmask;
	protected transient Vector visibleRowIndexes;
	protected transient Vector visibleColIndexes;

	// table to manage columns move in compare mode
	protected Vector colStatus;

//------------------------------------ constructor ---------------------------
	
	/**
	* Constructor
	* @param oParent, the parent of the grid
	*/
	public Grid(Block oParent) {
		init();
		// init() resets block to null, so the parent must be assigned after it.
		block= oParent;
	}
	
	public Grid() {
	  init();
	}
	
	protected void init() {
	  ignoreShowStatus= true;
    visibleColIndexes= null;
    visibleRowIndexes= null;
    cols            = 0;
    rows            =   new Vector();
    block           =   null;
	  colStatus       = null;

		showBitmask= new BitSet(Status.NB_COMPARE_STATUS);
		setShowAll();
	}
	
	/**
	 * The transient fields are not stored, so the mask is rebuilt to show everything. The index
	 * lists come back null, and ignoreShowStatus is false rather than the true set by init().
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    in.defaultReadObject();
    showBitmask= new BitSet(Status.NB_COMPARE_STATUS);
    setShowAll();
	}
	
//------------------------------------ accessors ---------------------------

  public void setColSize(int size)
  {
    cols = size;
    resizeColStatus();
  }
  
public Block getBlock()
{
  return block;
}
  
	public int getColSize(){ 
	  // No column list (always the case outside crosstabs) means every column counts.
	  if (isShowAll() || visibleColIndexes==null) return cols;
    return visibleColIndexes.size();
  }

	public int getRowSize() { 
	  if (isShowAll()) return rows.size();
    // When filtering, this relies on updateVisibleIndexes having built visibleRowIndexes.
    return visibleRowIndexes.size();
  }
		
	public int getMaxColSize(){ 
    return cols;
  }
  public int getMaxRowSize() { 
    return rows.size();
  }
	/**
	* Returns the row at position i.
	* @param i, the position of the row
	* @return the row
	*/
	protected Row getMaxRow(int i) {
		return  (Row) rows.get(i);
	}


	public Row getRow(int i) {
	  // ignoreShowStatus makes i a raw row index, even though getRowSize still returns the
	  // filtered count.
	  if (isShowAll() || ignoreShowStatus) return getMaxRow(i);
	  Integer intIndex= (Integer) visibleRowIndexes.get(i);
	  return (Row) rows.get(intIndex.intValue());
	}

	

//------------------------------------ manipulate ---------------------------	
	
	public void clean(){
		rows.clear ();
	}

	/**
	* Adds a row
	* @param tableRow, the row
	*/
	public void addRow(Row tableRow) {
	  // The first row added to an empty grid sets the column count.
	  if (getColSize() == 0) setColSize(tableRow.getCount());
	  
		tableRow.setGrid(this);
		rows.add (tableRow);
	}

	public void removeRow (int rowIndex){
		try {
	    // An index out of range is silently ignored.
	    rows.removeElementAt (rowIndex);
	  } catch (ArrayIndexOutOfBoundsException e) {
      e.getMessage();
	  }
	}

  /**
   * @param row
   */
  public void removeRow(Row row) {
    try {
      rows.remove(row);
    } catch (Exception e) {
      e.getMessage();
    }
  }

  /**
   * Rows are cloned and re-attached to this grid. The index lists and mask are copied only when
   * the source has them; otherwise this grid keeps its own. Column statuses are not copied.
   */
  public void copy(Grid grid){
		int i, rowsLength;
		clean ();
		rowsLength = grid.getMaxRowSize ();
		for (i = 0; i < rowsLength; i++) {
			Row row = (Row)grid.getMaxRow (i).clone ();
			row.setGrid(this);
			this.addRow (row);
		}
		
		if (grid.getVisibleRowIndexes() != null) this.visibleRowIndexes= (Vector) grid.getVisibleRowIndexes().clone();
		if (grid.getVisibleColIndexes() != null) this.visibleColIndexes= (Vector) grid.getVisibleColIndexes().clone();

		if (grid.getShowBitMask() != null) this.showBitmask= (BitSet) grid.getShowBitMask().clone();
	}

//------------------------------------ Merge management ---------------------------

  /**
   * Define the merge status of all grid rows and cells
   */
  public void setMergeStatus(short st) {
    // While filtering, only visible rows are updated.
    for (int i=0; i<getRowSize(); i++) {
      Row row= getRow(i);
      row.setStatus(st, true);
    }
  }
  
	/**
	 * Returns the visible position of the first row at or after startRow that matches on axis, or
	 * -1.
	 */
	public int findRowIndex(int startRow, Row from) {
    int found= -1;
    for (int i=startRow; i<this.getRowSize(); i++) {
      Row oRow= this.getRow(i);
      if (oRow.equalsOnAxis(from)) {
        found= i;
        break;
      }
    }
    return found;
	}
  
	public void updateVisibleIndexes() {
	  if (visibleRowIndexes != null) visibleRowIndexes.clear();
	  if (visibleColIndexes != null) visibleColIndexes.clear();
	  // Under show-all, existing lists are left empty, not null.
	  if (isShowAll()) return;
	  
    if (visibleRowIndexes == null) visibleRowIndexes= new Vector();
    // Columns are only filtered for crosstab blocks. A block must be set.
    if (getBlock().getBlockType() == BlockSpec.BLOCK_XTABLE) {
      if (visibleColIndexes == null) visibleColIndexes= new Vector();
    }
    
	  for (int i=0; i< getMaxRowSize();i++){
	    Row oRow= getMaxRow(i);
	    if (isShowMergeStatus(oRow.getComparisonStatus())) visibleRowIndexes.add(new Integer(i));
	  }
	  
    if (visibleColIndexes != null) {
      for (int i=0; i< getMaxColSize();i++){
        if (isShowMergeStatus(getColMergeStatus(i))) visibleColIndexes.add(new Integer(i));
      }
    }
	}


  public int getVisibleColIndex(int newColIndex) {
    // Without a column list, the visible position is the real one.
    if (visibleColIndexes == null) return newColIndex;
    Integer intIndex= (Integer) visibleColIndexes.get(newColIndex);
    return intIndex.intValue();
  }


//------------------------------------ move columns managment ---------------------------
  
  protected void resizeColStatus()
  {
    initColStatus();

    // This only grows the table. New slots are null and read as identical.
    if (cols > colStatus.size()) {
      colStatus.setSize(cols);
  	}
  }

  /**
   * Insert a new empty column at col position
   * @param grid2 the grid in wich the counter part column is picked from
   * @param src_col the column in grid2
   * @param col the column number for insertion in *this* grid
   * @param cstatus the status wanted for the inserted column
   */
  public void insertColumn(Grid grid2, int src_col, int col, short cstatus) {
    initColStatus();
    // Past the end, setColStatus extends the table instead.
    if (col < colStatus.size()) colStatus.insertElementAt(null, col);
    setColStatus(col, cstatus);
    cols++;

    resizeColStatus();
    int src_row= 0;

    // Removed rows get a blank cell. The others consume grid2 rows in order, so grid2 needs one
    // row per non-removed row here. Example: rows identical, removed, modified take grid2 rows 0,
    // blank, 1.
    for (int i=0; i<getRowSize(); i++)
    {
      Row row= this.getRow(i);
      if (row.getComparisonStatus() != Status.COMPARE_REMOVED)
      {
        Row row2= grid2.getRow(src_row);
        CellInfo ci= (CellInfo) row2.getCellInfo(src_col).clone();
        ci.setStatus(cstatus, false);
        row.insertCellInfo(col, ci);
        src_row++;
      }
      else
      {
        row.insertCellInfo(col, new CellInfo());
      }
    }
  }


  /**
   * Method to help identify the counter part of a moved column
   * 
   * @param grid2 the grid in wich the counter part column is to be found
   * @param from  the start column to begin finding
   * @param qual_hint  hint: need to process qualified cells first
   * @return int the found column index or -1 if not found
   */
  public int findColIndex(Grid grid2, int from, boolean qual_hint) {
    // Returns the first column from "from" whose compared cells all equal column "from" of grid2,
    // with at least one cell compared. Measures in grid2 are skipped, and qual_hint limits the
    // check to header cells.
    int found = -1;

    for (int col= from; col < this.getColSize(); col++) { // foreach column, start from
      short test    = 0;                                              // num inner match counter
      for (int row= 0; row < this.getRowSize(); row++) {              // foreach row cell
        CellInfo ci= this.getCellInfo(row, col);
        if (ci != null && (! qual_hint || ci.getZoneType() == ZoneSpec.ZONE_HEADER)) {
          CellInfo ci2= grid2.getCellInfo(row, from);
          if (ci2 != null && ci2.getQualification() != Variable.QUALIF_MEASURE
          && (! qual_hint || ci2.getZoneType() == ZoneSpec.ZONE_HEADER)) {
            String value = ci.getValue ();
            String value2= ci2.getValue();
            
	    // show special characters (\n) 
	    if (value != null) value = StringUtils.stripHtmlsTabsNewline(value);
	    if (value2 != null) value2 = StringUtils.stripHtmlsTabsNewline(value2);
            
	    // Values are compared after stripping HTML, tabs and newlines; two nulls match.
	    if (! Objects.equals(value, value2) ) {
              // One mismatch rejects the whole column.
              test= 0;
              break;
            }
            test++; // internal match
          }
        }
      }

      if (test > 0) {
        return col;
      }
    }

    return found;
  }

  /**
   * Returns the cell info at the given position
   * @param r the row
   * @param c the column
   * @return the cell info, or null if the position is outside the grid
   */
  public CellInfo getCellInfo(int r, int c) {
  	// Bounds use the visible sizes; negative indexes are not checked.
  	if (r >= getRowSize()) {
  	  return null;
  	}

  	if (c >= getColSize()) {
  	  return null;
  	}

  	return this.getRow(r).getCellInfo(c);
  }


  /**
   * Sets the mergestatus of a column and of all its cells
   * @param col the column
   * @param value the status
   */
  public void setMergeStatusOnCol(int col, short value) {
    setColStatus(col, value);

    for (int row= 0; row < this.getRowSize(); row++) {
      CellInfo ci= this.getRow(row).getCellInfo(col);
      ci.setStatus(value, false);
    }
  }


  /**
   * From a grid extract the mergestatus of a column
   * @param col the column
   * @return the status
   */
  public short getColMergeStatus(int col) {
    if (colStatus == null) return Status.COMPARE_IDENTICAL;
    Short status= (Short) colStatus.get(col);
    if (status == null) return Status.COMPARE_IDENTICAL;
    return status.shortValue();
  }

  protected void initColStatus() {
    if (colStatus == null)
    {
      colStatus= new Vector();
    }
  }


  /**
   * Sets the mergestatus of a column
   * @param col the column
   * @param value the status to assign that column
   */
  public void setColStatus(int col, short value) {
    initColStatus();

    if (col >= colStatus.size()) {
      // setSize pads with nulls, which read as identical.
      colStatus.setSize(col + 1);
    }

    colStatus.set(col, new Short(value));
  }

  
  /**
   * This replaces all rows and statuses: prows fresh rows of pcols cells, every column identical.
   */
  public void reserve(int prows, int pcols) {
    rows   = new Vector(prows); 
    cols   = pcols;
 
    colStatus= new Vector(pcols);
    for (int i=0; i<pcols; i++) {
      colStatus.add(i, new Short(Status.COMPARE_IDENTICAL));
    }
    
    for (int i=0; i<prows; i++) {
      Row tableRow= new Row(pcols);
      tableRow.setGrid(this);
      rows.add(tableRow);
    }
  }   
 


	public void setCellInfo (int row, int col, CellInfo cInfo) throws IllegalArgumentException {
				if (row >= getRowSize ()) throw new IllegalArgumentException ("row is greater than nb of rows");
				if (col >= getColSize ()) throw new IllegalArgumentException ("col is greater than nb of cols");
				CellInfo oldCell = getCellInfo(row,col);
				// An existing cell keeps its first value and takes the new one as value2. If that
				// leaves it modified, the whole column is marked modified. This path needs the
				// block's root to be a Document.
				if (oldCell != null) {
					System.out.println("Grid.setCellInfo()- oldCEll!=null -- setValue2");
					oldCell.setDocspec (getDoc ().getDocSpec ());
					oldCell.setValue2 (cInfo.getValue ());
					if (oldCell.getStatus () == Status.COMPARE_MODIFIED) {
            setColStatus(col, Status.COMPARE_MODIFIED);
          }
				}
				else {
					System.out.println("Grid.setCellInfo()-- oldCEll is NULL --adding  "+cInfo.getValue() );
					this.getRow (row).setCellInfo (col, cInfo);
				}
	}
	

  public Document getDoc() {
    Element root= getBlock().getRoot();
    if (root instanceof Document) {
      return (Document) root;
    }
    return null;
  }
  

//------------------------- bit mask implementation -----------------------------------
	public void setIgnoreShowStatus(boolean b) {
	  this.ignoreShowStatus= b;
	}



	public boolean isIgnoreShowStatus() {
	  return this.ignoreShowStatus;
	}

  
	// When everything if true
	public boolean isShowAll() {
    for (short s=0; s<Status.NB_COMPARE_STATUS; s++) {
      if (! showBitmask.get(s)) return false;
    }
    return true;
	}

  // reinit the showBitmask in order to see everything
  public void setShowAll() {
    for (short s=0; s<Status.NB_COMPARE_STATUS; s++) { 
      showBitmask.set(s, true);
    }
  }
  
  
	public void setShowMergeStatus(short status, boolean bool) {
    // Statuses are 1-based: status 1 maps to bit 0, and NB_COMPARE_STATUS maps to the last bit.
    if (! (status > 0 && status <= Status.NB_COMPARE_STATUS)) throw new IllegalArgumentException("Wrong status");
	  
    showBitmask.set(status-1, bool);
  }

  public boolean isShowMergeStatus(short status) {
    if (! (status > 0 && status <= Status.NB_COMPARE_STATUS)) throw new IllegalArgumentException("Wrong status");
    
    return showBitmask.get(status-1);
  }

  /**
   * @return Returns the visibleColIndexes.
   */
  public Vector getVisibleColIndexes() {
    return visibleColIndexes;
  }

  /**
   * @return Returns the visibleRowIndexes.
   */
  public Vector getVisibleRowIndexes() {
    return visibleRowIndexes;
  }

  /**
   * @return Returns the bit mask
   */
  public BitSet getShowBitMask() {
    return showBitmask;
  }
  /**
   * insert blank column(s) at the end of shortest rows
   */
  public void squareUp() {
	  // The width comes from the longest visible row.
	  int maxColSize = getMaxColumnSizeinGrid();
	  int rowsCount = getRowSize();
	  for(int i=0; i<rowsCount; i++) {
		Row row = getRow(i);
		if(row.getCount()<maxColSize) {
				padBlankCells(row, maxColSize);
		}
	  }
  }
  
  /**
* Append empty cells to reach the specified size
* @param row to which the cells have to be appended
* @param size expected of the row after insertion
*/
  public void padBlankCells(Row row, int size)  {
	int rowCellCount = row.getCount();
	for(int i=rowCellCount; i<size; i++) {
		  CellInfo emptyCellInfo = new CellInfo();
		  // Padding cells hold empty strings rather than null in both values.
		  emptyCellInfo.setValue("");
		  emptyCellInfo.setValue2("");
		  
		  row.setCellInfo(emptyCellInfo);
	 }
  }
  
  /**
* Find the row size of the longest row in the grid
*/
  public int getMaxColumnSizeinGrid()
  {
	int count = 0;
	int gridSize = getRowSize();
	for(int i=0; i<gridSize; i++) {
		//get CellCount of this row
		Row row = getRow(i);
		int rowCellCount = row.getCount();
		if(rowCellCount>count) {
			count = rowCellCount;
		}
	}
	return count;
  }
  
  /**
   * True when every row that is neither header nor footer is an empty body row. A row with none of
   * the three flags counts as non-empty. A grid without rows is empty.
   */
  public boolean isEmptyBody(){
	  for(int i=0;i<rows.size();i++)  {
		  Row row=getMaxRow(i);
			  if(!row.isHeaderRow&&!row.isFooterRow){
				if(!(row.isBodyRow&&row.isEmptyRow()))
					return false;
			  }
		}
		  return true;
  }
   
  public void removeEmptyBody(){
	  for(int i=0;i<rows.size();i++)  {
		  Row row=getMaxRow(i);
			  if(!row.isHeaderRow&&!row.isFooterRow){
				if(row.isBodyRow&&row.isEmptyRow()) {
				removeRow(i);
				// Step back so the row shifted into slot i is checked too.
				i--;
				}
			  }
		}
	  // Refresh only if the index lists were ever built.
	  if (visibleRowIndexes != null) updateVisibleIndexes();
  }
  	  
}
