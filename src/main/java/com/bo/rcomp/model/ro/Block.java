/*
 * Report block element that pairs a block type with a Grid, derives a display name for the block,
 * and passes comparison status and visibility choices down to that grid. The constructor builds a
 * grid around this block, and setGrid keeps the grid's link back to its block. getName caches its
 * first result in myname, so later changes to the id, type or name map do not change the returned
 * name.
 */
package com.bo.rcomp.model.ro;

import com.bo.rcomp.model.Status;
import com.bo.rcomp.model.rs.BaseSpec;
import com.bo.rcomp.model.rs.BlockSpec;

public class Block extends Element
{

	private static final long serialVersionUID = -8637677912741167787L;

protected int blockType;
   protected Grid grid;

   boolean isStatBlock = false;
   String  myname = null;
   String docId = null;
  
   public Block()
   {
      super();
      this.blockType = BlockSpec.BLOCK_UNK;
      this.type = BaseSpec.SPEC_TYPE_BLOCK;
      this.grid = new Grid(this);
   }

   /**
    * 
    * @param blockType
    */
   public  void setBlockType(final int blockType)
   {
      this.blockType = blockType;
   }

   /**
    * 
    * @return blockType
    */
   public  int getBlockType()
   {
      return blockType;
   }

   /**
    * 
    * @return grid
    */
   public  Grid getGrid()
   {
      return grid;
   }
   
   /**
    * 
    * @param grid
    */
   public  void setGrid(final Grid grid)
   {
      this.grid = grid;
      // Points the new grid's block field back at this block; a null grid throws
      // NullPointerException here.
      this.grid.block = this;
   }

   public String getName()
   {
	   if (myname != null)
		   return myname;
	      
      String name = null;

      if(blockType == BlockSpec.BLOCK_GRAPH)
      {
         // chart names are keyed with a GRAFID marker before the block id
         name = (String) id_names.get(getDocId()+"_"+"GRAFID"+getId());
      }
      else{
    	  // For docId "D1" and id 7 the lookup key is "D1_7"; a graph block looks up "D1_GRAFID7"
    	  // instead.
    	  name = (String) id_names.get(getDocId()+"_"+getId());
      }
      
      // A missing or blank entry falls through to a generic name; for example, a vertical table
      // with id 7 becomes "VTable 7".
      if (name != null && !name.trim().equals("")){
    	  
    	  myname = name;
    	  return name;
      }

      String genericName = null;
      if (blockType == BlockSpec.BLOCK_VTABLE)
         genericName = "VTable ";
      else if (blockType == BlockSpec.BLOCK_HTABLE)
         genericName = "HTable ";
      else if (blockType == BlockSpec.BLOCK_XTABLE)
         genericName = "Cross Table ";
      else if (blockType == BlockSpec.BLOCK_GRAPH)
         genericName = "Graph ";
      
      name = genericName + getId();
      myname = name;
      return name; 
      
   }

   /**
	 * @param elt
	 * @param copyChildren
	 */
   public void copyAttributes( Element elt, boolean copyChildren )
   {
       super.copyAttributes(elt, copyChildren);
      // elt must be a Block or the cast throws ClassCastException; the grid is copied only when
      // copyChildren is true, otherwise this block keeps its own grid.
      Block b = (Block) elt;
      this.blockType = b.getBlockType();
      if (copyChildren)
         grid.copy(b.getGrid());
   }

   /**
    * set compare status on current grid when merge status is 'inserted' or 'removed'
    * @param _status
    */
   public void setComparisonStatus(final short _status)
   {
	  super.setComparisonStatus(_status);

      // Only inserted and removed statuses reach the grid; a modified or identical status stays on
      // the block.
      if (_status == Status.COMPARE_INSERTED || _status == Status.COMPARE_REMOVED)
      {
         // applies comparison status
         this.getGrid().setMergeStatus(_status);
      }
   }


   public void updateVisibleIndexes()
   {
       super.updateVisibleIndexes();   
       getGrid().setShowMergeStatus( Status.COMPARE_IDENTICAL, isShowMerge(Status.COMPARE_IDENTICAL) );
       getGrid().setShowMergeStatus( Status.COMPARE_REMOVED,   isShowMerge(Status.COMPARE_REMOVED) );
       getGrid().setShowMergeStatus( Status.COMPARE_INSERTED,  isShowMerge(Status.COMPARE_INSERTED) );
       getGrid().setShowMergeStatus( Status.COMPARE_MODIFIED,  isShowMerge(Status.COMPARE_MODIFIED) );
       // The four visibility flags must reach the grid before it recomputes its visible indexes;
       // COMPARE_UNK is not forwarded.
       getGrid().updateVisibleIndexes();
   }
   
   
   public boolean isStatBlock() {
	return isStatBlock;
}

public void setStatBlock(boolean isStatBlock) {
	this.isStatBlock = isStatBlock;
}

@Override
public String getDocId() {
	
	return docId;
}

@Override
public void setDocId(String docId) {
	this.docId = docId;
}

}
