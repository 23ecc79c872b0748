/*
 * Describes one grid cell in a comparison: the compared value, a second value kept only when a
 * real difference is found, and the cell's id, zone, qualification, size, colours and status.
 * setValue2 drives the comparison: it normalizes both values, asks checkDefaultConditions whether
 * the gap is only one of format, and on a real change marks the cell, its owning Row and, for
 * cross tables, the Block as modified. Document specs are reached two ways: through the owning row
 * and tree root by getDocSpec, or through the docspec field set with setDocspec.
 */
package com.bo.rcomp.model.ro;

import com.bo.rcomp.model.Status;
import com.bo.rcomp.model.rs.BlockSpec;
import com.bo.rcomp.model.rs.CellSpec;
import com.bo.rcomp.model.rs.DocumentSpec;
import com.bo.rcomp.model.rs.Variable;
import com.bo.rcomp.model.rs.ZoneSpec;
import com.bo.rcomp.util.StringUtils;
import com.businessobjects.foundation.logging.ILogger;
import com.businessobjects.foundation.logging.LoggerManager;

import java.awt.Color;
import java.io.Serializable;
import java.util.Locale;
import java.util.Objects;

/**
 * Class Cell is the descriptor of Cells in the differents grids.
 */
public class CellInfo implements Serializable
{
    private static ILogger LOG = LoggerManager.getLogger(CellInfo.class);

	private static final long serialVersionUID = -7796510014380153340L;

	protected String value1;

    protected String value2;
    /////////////////////////////////////////////////////
    protected int qualif; // DIMENSION/MEASURE/INFO/NONE

    protected int id;

    protected int zoneType; // BODY/HEADER/FOOTER/CAPTION/NONE

    protected Row rowOwner;

    protected Color bgColor;

    protected Color foreColor;

	protected Color borderColor;

	protected short compareStatus;

    protected int height;

    protected int width;
    
    protected int colspan;
    
    protected int rowspan;
    
    protected short val_type=0;
    
    public static short VALUETYPE_DOUBLE=1;
	public static short VALUETYPE_STRING=2;
    
	/**
	 * Set only through setDocspec or clone, and used for lookups only by checkDefaultConditions;
	 * it is separate from the spec getDocSpec finds through the row.
	 */
	protected DocumentSpec docspec=null;
	
	
	
    /**
     * A new cell counts as identical, so setValue2 moves it to modified unless setStatus has
     * marked it inserted or removed first.
     */
    public CellInfo()
    {
        qualif = Variable.QUALIF_UNK;
        id = -1;
        zoneType = ZoneSpec.ZONE_UNK;
        bgColor = Color.WHITE;
        foreColor = Color.BLACK;
        borderColor = Color.BLACK;
        compareStatus = Status.COMPARE_IDENTICAL;
        height = 20;
        width = 60;
    }

    /**
     * Get compared value of the cell
     *
     * @return value
     */
    public String getValue()
    {
        return value1;
    }

    /**
     * Set compared value of the cell
     *
     * @param _value
     */
    public void setValue(String _value)
    {
        this.value1 = _value;
    }

    /**
     * Get compared value of the cell
     *
     * @return value
     */
    public String getValue2()
    {
       // With no recorded difference value2 is null and the compared value is returned, so an
       // unchanged cell shows the same text on both sides.
       if(value2==null)
    	return value1;
       else
    	   return value2;
    }

    /**
     * Set compared value of the cell
     *
     * @param _value
     */
    public void setValue2(String _value)
    {
    	// resolves the qualification from the document spec if still unset
    	this.getQualification();
    	
        // Stripping works on local copies for the equality test only; the raw _value is what gets
        // stored when a difference is kept.
        String val2 = _value;
        
        String val1 = this.value1;
        
        try{

        
        if(val2!=null)
        {
        	val2= StringUtils.stripHtmlsTabsNewline(val2);
        }
        
        if(val1!=null)
        {
        	val1= StringUtils.stripHtmlsTabsNewline(val1);
        }
        
        // Equal after stripping, or both null, means no change: value2 and the status are left
        // untouched.
        if(Objects.equals(val1, val2))
        {
        	return;
        }

        // A gap that checkDefaultConditions judges to be format only is dropped the same way.
        if(checkDefaultConditions(val2))
        {	
        	return;
        }

    	this.value2=_value;    	
    	
        // Inserted and removed cells keep their status; any other status, identical included,
        // becomes modified.
        if (compareStatus != Status.COMPARE_INSERTED && compareStatus != Status.COMPARE_REMOVED)
        {
            compareStatus = Status.COMPARE_MODIFIED;
        }

        // Without a row owner the NullPointerException here lands in the outer catch, after value2
        // and the status have already changed.
        if (compareStatus == Status.COMPARE_MODIFIED)
        {
            getRowOwner().setContainModifiedCell(true);
            try
            {
               // A failed lookup along row, grid and block is logged and does not undo the row
               // flag set just before.
               if (getRowOwner().getGrid().getBlock().getBlockType() == BlockSpec.BLOCK_XTABLE)
                  getRowOwner().getGrid().getBlock().setComparisonStatus(Status.COMPARE_MODIFIED);
            }
            catch (Exception e)
            {
                LOG.error("An Exception occured",e);
            }
        }
    }catch(Exception ex){
    	ex.printStackTrace();
    	
    }
    }
    
    /**
     * Set compared value of the cell without testing
     *
     * @param _value
     */
    public void _setValue2(String _value)
    {
    	// Stores the value with no comparison, leaving status, row and block as they are; clone
    	// uses it to copy the second value as it is.
    	this.value2=_value;
    }

    /**
     * Check if the cell value is attached to a variant variable
     * @return
     */
    public boolean isAttachedToVariantVar()
    {
        // Uses the row-derived spec, not the docspec field; true only when a variable is found for
        // this id and it is not invariant, false when the spec or variable is missing.
        DocumentSpec docspec = this.getDocSpec();
        if (docspec != null)
        {
            Variable var = docspec.getVariableFromBid(this.getId());
           if (var != null)
           {
              if (!var.isInvariant())
                  return true;
           }
        }
        return false;
    }

    
    protected void assignQualification(){
        // Runs the lookup only while the qualification is unknown; if the row, grid, Document
        // root, spec or variable is missing it stays unknown and is retried on the next
        // getQualification call.
        if (this.qualif == Variable.QUALIF_UNK) {
           if(getRowOwner() != null && getRowOwner().getGrid() != null) {
               Element elt = getRowOwner().getGrid().getBlock().getRoot();
               if (elt instanceof Document) {
                  Document doc = (Document) elt;
                  DocumentSpec docspec   = doc.getDocSpec();
                  if(docspec != null) {
                      Variable var = docspec.getVariableFromBid(this.getId());
                      if(var != null) {
                          this.qualif = var.getQualification();
                      }
                  }
               }
           }
        }
    }
    
    /**
     * @return id
     */
    public int getId()
    {
        return this.id;
    }

    public void setId(int _id)
    {
        this.id = _id;
    }

    public int getWidth()
    {
        return this.width;
    }

    public void setWidth(final int _width)
    {
        this.width = _width;
    }

    public int getHeight()
    {
        return this.height;
    }

    public void setHeight(final int _height)
    {
        this.height = _height;
    }

    public Color getBgColor()
    {
        return this.bgColor;
    }

    public void setBgColor(final Color _color)
    {
        this.bgColor = _color;
    }

    public Color getForeColor()
    {
        return this.foreColor;
    }

    public void setForeColor(final Color _color)
    {
        this.foreColor = _color;
    }

    public Color getBorderColor()
    {
        return this.borderColor;
    }

    public void setBorderColor(final Color _color)
    {
        this.borderColor = _color;
    }

    public int getZoneType()
    {
        return this.zoneType;
    }

    public void setZoneType(final int _zoneType)
    {
        this.zoneType = _zoneType;
    }

    public void setQualification(final int _qualif)
    {
        this.qualif = _qualif;
    }

    public int getQualification()
    {
        assignQualification();
        return this.qualif;
    }


    public short getStatus()
    {
        return this.compareStatus;
    }

    public void setStatus(final short _status, final boolean _impactRow)
    {
        this.compareStatus = _status;
        // The row is touched only when _impactRow is true and a row exists, so a cell set back to
        // identical never changes its row's status through this call.
        if (_impactRow && compareStatus != Status.COMPARE_IDENTICAL && getRowOwner() != null)
        {
            getRowOwner().setStatus(_status, false);
        }
    }

	/**
	 * @param colspan the colspan to set
	 */
	public void setColspan(int colspan) {
		this.colspan = colspan;
	}

	/**
	 * @param rowspan the rowspan to set
	 */
	public void setRowspan(int rowspan) {
		this.rowspan = rowspan;
	}

	/**
	 * @return the colspan
	 */
	public int getColspan() {
		return colspan;
	}

	/**
	 * @return the rowspan
	 */
	public int getRowspan() {
		return rowspan;
	}

	/** 
	 * @param _obj
	 * @return boolean true/false
	 */
	public boolean equals(Object _obj){
		// Needs a non-null value on this side, since getValue().equals would otherwise throw; it
		// calls getQualification on both cells, which may resolve their qualifications as a side
		// effect.
		if(_obj != null && (_obj instanceof CellInfo)){
			CellInfo cellObjToCompare = (CellInfo) _obj;
			return (getValue().equals(cellObjToCompare.getValue()) &&
					getQualification() == cellObjToCompare.getQualification() &&
					getId() == cellObjToCompare.getId() &&
					getZoneType() == cellObjToCompare.getZoneType());
		}
		return false;
	}

	/**
	 * @return hashCode
	 */
	public int hashCode(){
		// Leaving out qualification still agrees with equals, because equal cells also match on
		// value, id and zone.
		return Objects.hash(getValue(), getId(), getZoneType());
	}
	
	/**
	 * Builds a fresh CellInfo instead of calling super.clone and does not copy the row owner.
	 * Because getValue2 falls back to value1, the copy gets value1 as its second value when the
	 * original had none.
	 */
	public Object clone()
	{
	   CellInfo cell = new CellInfo();
             cell.setValue(this.getValue());
             cell.setColspan(this.getColspan());
             cell.setRowspan(this.getRowspan());
            cell._setValue2(this.getValue2());
            cell.setBgColor(this.getBgColor());
            cell.setId(this.getId());
            cell.setForeColor(this.getForeColor());
            cell.setBorderColor(this.getBorderColor());
            cell.setZoneType(this.getZoneType());
            cell.setQualification(this.getQualification());
            cell.setHeight(this.getHeight());
            cell.setWidth(this.getWidth());
            cell.setStatus(this.getStatus(), false);
            cell.setVal_type(this.getVal_type());
            cell.setDocspec(this.getDocspec());
	    return cell;
	}

	
	/**
	 * @return the rowOwner
	 */
	public Row getRowOwner()
	{
	    return rowOwner;
	}

	/**
	 * @param _rowOwner the rowOwner to set
	 */
	public void setRowOwner(final Row _rowOwner)
	{
	    this.rowOwner = _rowOwner;
	}

	/**
	 * Prefers the row's own spec; otherwise walks row, grid, block and root, casting the root to
	 * Document. With no row owner or no grid it returns null.
	 */
	protected DocumentSpec getDocSpec()
	{
	    DocumentSpec docspec   = null;
	    Row rw = getRowOwner();
	    if (rw!=null && rw.getDocSpec() != null) {
	        docspec = rw.getDocSpec();
	    }
	    else
	    {
	        Grid gd = null;
	        Document doc = null;
	        if (rw != null && (gd=rw.getGrid())!=null && (doc=(Document)(gd.getBlock().getRoot()))!=null)
	        {
	            docspec = doc.getDocSpec();
	        }
	    }

	    return docspec;
	}
        
        
        //Default Checks
        //This check is made so that cells which differ only in their format, does not appear as Modified 
        public boolean checkDefaultConditions(String _val2)
        {
        
        	// Returns true when _val2 differs from the stored value only in format and so should
        	// not count as a modification. Any exception, such as a null docspec field, no
        	// variable for this id, or a null _val2 on the numeric path, is caught below and
        	// yields false, so the cell counts as modified.
        	try{
        	
        	Variable var = docspec.getVariableFromBid(getId());
        	String formula= var.getUntokenizedFormula();
        	short dataType = var.getDataType();
        	CellSpec cl = docspec.getReportSpec().getCellSpec(getId());
        		
        	
        	// Formula matching is case-insensitive through English-locale upper-casing; a
        	// current-date formula is compared as a date only when the cell has no date format,
        	// and otherwise goes on to the numeric check.
        	if(formula.toUpperCase(Locale.ENGLISH).indexOf("CURRENTDATE(")>=0)
        	{
        		 
        		//this means the current date
        		if(cl.getCell_contentFormatDate()==null)
        		{
        		 return checkDateEquality(_val2);	
        		}
        	}	
        		else
        	  {	
        		// date data type
        		if(dataType==Variable.DATATYPE_DATETIME)
        		{
        		 return checkDateEquality(_val2);	
        		}
        		else
        		{
        			//this is a name value
        			if(this.getZoneType()==ZoneSpec.ZONE_HEADER)
        			{
        			if(formula.toUpperCase(Locale.ENGLISH).indexOf("NAMEOF(")>=0)
        			{
        				String _val1=this.getValue();
        				// Example: a stored "Revenue(Q1)" matches "Revenue". If the stored value
        				// has no "(", indexOf gives -1, substring throws and the outer catch
        				// returns false.
        				if(_val2.equals(_val1.substring(0, _val1.indexOf("("))))
        					return true;
        				
        			}	
        			}
        		}		  		
           }
        		  
        	
        	// only numeric data is compared further
        	if(dataType!=Variable.DATATYPE_NUMERIC)
      	  return false;
        	
        	  String _fmt = cl.getCell_contentFormatNumCustom();
        	  String val1=getValue();
        	  String val2= _val2;
        	  
        	  //Just Taking care of thousand separator
        	  val1=val1.replaceAll(",", "");
        	  // Removing commas lets "1,234" and "1234" compare equal in the next step.
        	  val2=val2.replaceAll(",", "");
        	  
        	  if(val1.equals(val2))
        		  return true;
          	 
              // From here on, only a null, "0" or "0.00" custom number format allows the fraction
              // comparison; any other format returns false.
              if(!"0".equals(_fmt) && !"0.00".equals(_fmt) && _fmt!=null)
              	  return false;
              
              
              String suffix1="00";
              String suffix2="00";
              
              double dec1=0;
              double dec2=0;
              
              try{
            	  if(val1.indexOf(".")>=0)
            	  suffix1=val1.substring(val1.indexOf(".")+1);  
            	  else
            	  {
             		 suffix1 = "00";
             		
              	   }  
            	  // Fractions are compared as numbers built from "0." plus the digits after the
            	  // dot, so "12.50" and "12.5" both give 0.5; a value without a dot counts as
            	  // "00", making "12" equal "12.00". A suffix that fails to parse is printed and
            	  // leaves that side at 0.
            	  dec1=Double.parseDouble("0."+suffix1);
            	  
              }catch(Exception ex){
            	  System.out.println("CellInfo.checkDefaultConditions() ERROR C1VAL "+ex.getMessage());
            	 }
              
              try{
            	  if(val2.indexOf(".")>=0)
            	  suffix2=val2.substring(val2.indexOf(".")+1);
            	  else
            		  suffix2 = "00";
              	  dec2=Double.parseDouble("0."+suffix2);

              }catch(Exception ex){
            	  
            	  System.out.println("CellInfo.checkDefaultConditions() ERROR C2VAL "+ex.getMessage());
            	  }
              		// The integer parts before the first dot must also match as text, so "12.5"
              		// and "13.5" differ.
              		if(dec1-dec2==0 && val1.split("\\.")[0].equals(val2.split("\\.")[0]))
              		return true;
              		else
                	return false;
             
        	
        }catch(Exception ex){
        	System.out.println("CellInfo.checkDefaultConditions()-- ERROR "+ex.getMessage());
        	return false;
        }
        
        	
        }

		public DocumentSpec getDocspec() {
			return docspec;
		}

		public void setDocspec(DocumentSpec docspec) {
			this.docspec = docspec;
		}
		
		
		/**
		 * Splits both strings at their last "/": everything before it must match exactly, and the
		 * tails may differ only as a two-digit against a four-digit year.
		 */
		public boolean checkDateEquality(String _val2)
		{
			try{
			String val1=this.getValue();
			String val2=_val2;
			
			String val1_date=val1.substring(0, val1.lastIndexOf("/"));
			
			String val2_date=val2.substring(0, val2.lastIndexOf("/"));
			
			if(!val1_date.equals(val2_date))
				return false;
			
			String tail1=val1.substring(val1.lastIndexOf("/")+1);
			String tail2=val2.substring(val2.lastIndexOf("/")+1);
			
			
			
			// Example: "01/02/24" against "01/02/2024" passes here, since "2024" without its first
			// two characters is "24".
			if(tail1.trim().length()==2)
			{
				if(tail2.substring(2).equals(tail1))
					return true;
				
			}
			
			// Example: "01/02/2024" against "01/02/24" passes here. A value without "/" makes
			// substring throw, which is logged and returns false.
			if(!tail1.substring(2).equals(tail2))
				return false;
			
			return true;
			}catch(Exception ex){
				
				LOG.error("An Exception occured",ex);;
				
				return false;
			}
		}

		public short getVal_type() {
			return val_type;
		}

		public void setVal_type(short val_type) {
			this.val_type = val_type;
		}			
		
		
}
