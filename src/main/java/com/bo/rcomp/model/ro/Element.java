/*
 * Builds a report as a tree of elements and tracks how each node compares between an old and a new
 * document. addChild links a child to its parent, and getRoot walks those parent links up to the
 * top node and caches it. setComparisonStatus changes only an identical node and repeats the
 * change up through its identical ancestors. A changed status also sets the class-wide status
 * string and records the node's doc id in a table shared by every element. The child accessors
 * return either all children or only the ones listed in visibleChildIndexes, which
 * updateVisibleIndexes builds from the root's show decisions.
 */
package com.bo.rcomp.model.ro;

import com.bo.rcomp.model.Status;
import com.bo.rcomp.model.rs.BaseSpec;
import com.businessobjects.foundation.logging.ILogger;
import com.businessobjects.foundation.logging.LoggerManager;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Base class that links together all the element of a report as a tree.
 * Each element defines by itself a merge status to indicate the portion of
 * a tree that changed from the old document and the new.
 * The "show" status is needed to decide which part of the Tree should be displayed
 * in the UI
 */
public class Element implements Serializable {
	private static ILogger LOG = LoggerManager.getLogger(Element.class);
	
  private static final long serialVersionUID = 5427429498573843584L;

  /**
   * Children in insertion order; visibleChildIndexes holds positions into this vector.
   */
  protected Vector childs;
      
  protected Element parent;
  protected String name;
  protected int type;
  protected int id;
  protected String value;
  protected short compareStatus;
  
  /**
   * Set on the first getRoot call and not recomputed afterwards, so the parent chain should be
   * complete before that call.
   */
  protected Element root;
  /**
   * Null when everything is shown and after deserialization; getChild and getChildCount with false
   * need updateVisibleIndexes to have filled it first.
   */
  protected transient Vector visibleChildIndexes;

	public static Hashtable id_names = new Hashtable();
	public static Hashtable DRILLSECTIONNAMES = new Hashtable();
	
//the doc which the element belongs to
	public String docId=null;		
	
	public static String status = "";
	
//for synching
  public static Hashtable comparisonStatusAllDocs = new Hashtable();	
	
  public Element() {
  	childs= new Vector();
  	type=BaseSpec.SPEC_TYPE_UNK;
  	id=-1;
  	parent=null;
  	compareStatus=Status.COMPARE_IDENTICAL;
	// This field is static, so every new element resets the shared status string for all elements.
	status="Identical";
	}

	// ====================================================================
	// *** Basic Accessors ***
	// ====================================================================
	
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * Return the element type
	 */
	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type=type;
	}

	public Element getParent() {
		return parent;
	}

	public void setParent(Element parent) {
		this.parent = parent;
	}
	
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}
		
	public boolean equals(Object obj) {
		if (obj instanceof Element) {
			Element de= (Element) obj;
			String compVal1 = this.getValue();
			String compVal2 = de.getValue();
			//strip spaces before compare
			if(compVal1!=null)
				compVal1=compVal1.replaceAll(" ", "");
			if(compVal2!=null)
				compVal2=compVal2.replaceAll(" ", "");
				
			// Type and id must match before values are compared.
			if ((de.getType()!=this.getType())
					|| (de.getId()!=this.getId())
					)
				return false;
			
			// Cells with the same type and id count as equal whatever their values.
			if(this.getType() == BaseSpec.SPEC_TYPE_CELL ) {
				System.out.println("Element.equals()-- returning true-- SPECTYPE is CELL -collision!! ");
				return true;
			}
			
			// Exactly one null value means not equal; two null values fall through and count as
			// equal.
			if((this.getValue()==null&&de.getValue()!=null)||(this.getValue()!=null&&de.getValue()==null))
				return false;
			
			// Spaces were removed above, so "A B" and "AB" compare equal.
			if(compVal1!=null&&compVal2!=null)
				if(!compVal1.equals(compVal2))
				{
					return false;
				}
		}
		else 
			{
			return false; //Do not compare content if different type
			}
		return true;
	}
		
	public int hashCode() {
		return super.hashCode();
	}
	
	/**
	 * Unlike equals, this ignores the id and compares values as they are, with spaces kept.
	 */
	public boolean equalsAtIndex(Object obj) //used in merge edit
	{
		if (obj instanceof Element ) {
			Element de= (Element) obj; //index pane element
			
			if(de.getType()!=this.getType())
			{
				return false;
			}
			
			if(this.getType() == BaseSpec.SPEC_TYPE_CELL ) {
				System.out.println("Element.equals()-- returning true-- SPECTYPE is CELL -collision!! ");

				return true;
			}
			
			if((this.getValue()==null&&de.getValue()!=null)||(this.getValue()!=null&&de.getValue()==null))return false;
			String newVal=de.getValue();
			String oldVal=this.getValue();
			if(oldVal!=null&&newVal!=null)
			{
				if(!oldVal.equals(newVal))
				{
					return false;
				}
			}
			
		}
		else
		{
			System.out.println("Element.equals()-- RETURNING FALSE-- DEFAULT NOT EQUAL");
			return false;
		}
		return true;
	}
	
	public short getComparisonStatus()
	{
		return this.compareStatus;
	}
	
	public void setComparisonStatus(short newStatus)
	{
		// only an identical element takes the new status, which is propagated to the parents
		if(compareStatus==Status.COMPARE_IDENTICAL)
		{
			
			// Once a node is no longer identical it keeps its first status, and a later call also
			// leaves its parents alone.
			this.compareStatus=newStatus;
			// Recursion moves the status upward: a modified leaf under identical ancestors marks
			// every ancestor modified, up to the root or to the first ancestor that already has a
			// status.
			if(this.getParent()!=null)
			this.getParent().setComparisonStatus(newStatus);
		}
		
		try{
			System.out.println("Element.setComparisonStatus()- -DOC ID IS "+this.getDocId());
		}
		catch(Exception e)
			{
			e.printStackTrace();
		}
		{
		
		// This tests the current status rather than the argument, so a node that was already
		// modified records its doc again.
		if (this.compareStatus == Status.COMPARE_INSERTED || this.compareStatus == Status.COMPARE_MODIFIED  || this.compareStatus == Status.COMPARE_REMOVED)
		{
			status = "Modified";
			try {
				// Hashtable rejects a null key, so a node without a doc id throws here; the
				// exception is logged.
				comparisonStatusAllDocs.put((this.getDocId()) , "3") ;		
				
			}
			catch (Exception e) {LOG.error("An Exception occured",e);}

		}
		
		}
	}
	
	public void addChild(Element de) {
		System.out.println("Element.addChild()--adding "+de+" to "+this);
		this.childs.add(de);
		// Setting the parent is what lets getRoot and status propagation reach up from the child.
		de.setParent(this);
	}
	
	
	// ====================================================================
	// *** Accessor to childs taking account of show/hide merge status (the "visible" flag) ***
	// ====================================================================

	public int getChildCount(boolean bWithAllChild) {
		if (isShowAll() || bWithAllChild) return childs.size();
		return visibleChildIndexes.size();
	}
	public Element getChild(int index, boolean bWithAllChild) {
		if (isShowAll() || bWithAllChild) return (Element) childs.get(index);
		// Maps a visible position to a real one: with indexes [0, 2], getChild(1, false) returns
		// the third child.
		Integer intIndex= (Integer) visibleChildIndexes.get(index);
		return (Element) childs.get(intIndex.intValue());
	}
	public boolean isShowAll() {
		// Only the root decides; every other node defers to it.
		if (getRoot().equals(this)) {
			return true;
		} else {
			return getRoot().isShowAll();
		}
	}
	public boolean isShowMerge(short mergeStatus) {
		if (getRoot().equals(this)) {
			return true;
		} else {
			return getRoot().isShowMerge(mergeStatus);
		}
		
	}
	
	public String toString() {
		return getName();
	}
		
	
	/**
	 * Copies the scalar fields only; children, parent and the deep flag are not used.
	 */
	public void copyAttributes(Element de,boolean deep)
	{
		this.name=de.getName();
		this.type=de.getType();
		this.id=de.getId();
		this.value=de.getValue();
		this.compareStatus=de.getComparisonStatus();
//propagate the document id
		if(de instanceof Section)
		try{
			((Section)this).setDocId(((Section)de).getDocId());
			}
			catch(Exception e)
				{
				e.printStackTrace();
			}
		else if(de instanceof Block)
			try{
			((Block)this).setDocId(((Block)de).getDocId());
		}
		catch(Exception e)
			{
			e.printStackTrace();
		}
		else if(de instanceof Cell)
			try{
			((Cell)this).setDocId(((Cell)de).getDocId());
		}
		catch(Exception e)
			{
			e.printStackTrace();
		}
	}
		
	public Element findEquivalentChild(Element ele,int index)
	{
		Element child=null;
		try{
			// An index past the end throws; the exception is printed and the search goes on.
			child=this.getChild(index,true);
			}
			catch(Exception e)
				{
				e.printStackTrace();
				
			}
			if(child!=null&&child.equals(ele))
			{
				
				return child;
			}
			// Falls back to a scan in child order that returns the first child for which equals
			// holds.
			Element result=this.findEquivalentChild(ele);
			if(result!=null)return result;
			System.out.println("Element.findEquivalentChild()-- DID NOT FIND EQUIVALENT CHILD-- > RETURNING NULL ");
	
			return null;
		
	}
	
	public Element findEquivalentChild(Element ele)
	{
		for(int i=0;i<this.getChildCount(true);i++)
		{
			Element child=this.getChild(i,true);
			if(child.equals(ele))
			{
				
				return child;
			}
		}
		return null;
		
	}
	
	public Element getRoot()
	{
		
			if(root==null)
			{
				Element temp=this;
				// Follows parent links until a node has none.
				while(temp.getParent()!=null)
					temp=temp.getParent();
				root=temp;
			}
		
		return root;
	}
	
	public void updateVisibleIndexes() {
		// In show-all mode the index list is dropped, so accessors use the full child vector.
		if(isShowAll()) {
			this.visibleChildIndexes=null;
			return;
		} else {
			visibleChildIndexes= new Vector();
		}
		for (int i=0; i< childs.size();i++) {
			Element oChild= getChild(i,true);
			if (isShowMerge(oChild.getComparisonStatus())) {
				visibleChildIndexes.add(new Integer(i));
				// Only visible children are updated, so hidden children keep their previous index
				// lists.
				oChild.updateVisibleIndexes();
			}
		}
	}	

	public String getDocId()
	{
		
		return docId;
	}
	
	public void setDocId(String docId)
	{
		this.docId=docId;		
	}
	
}
