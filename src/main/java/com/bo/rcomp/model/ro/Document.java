package com.bo.rcomp.model.ro;

import com.bo.rcomp.model.Status;
import com.bo.rcomp.model.rs.DocumentSpec;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.BitSet;

public class Document  extends Element implements Serializable
{
   private static final long serialVersionUID = 4070358368868880481L;

   protected DocumentSpec docSpec;
   /**
    * Transient. readObject rebuilds it through init, so after deserialization every status is
    * shown again, whatever was saved.
    */
   protected transient BitSet showBitmask;
   protected DocumentSpec sourceDocSpec;
   protected DocumentSpec targetDocSpec;
   protected String sourceVer=null;
   protected String targetVer=null;
   protected String targetType=null;
   protected String sourceType=null;
   
   public boolean isModified=false;
   
   public boolean isManualCheckReqd = false;
   
   public Document()
   {
      super();
      this.name = "Document";
     
      init(); 
   }
   
   protected void init(){
       // Bit i holds the visibility of status i+1, giving five bits for statuses 1 to 5.
       showBitmask = new BitSet(Status.NB_COMPARE_STATUS);
       this.setShowAll();
   }

   /**
    * 
    * @param docSpec the document specification.
    */
   public void setDocSpec(final DocumentSpec docSpec)
   {
      this.docSpec = docSpec;
      // docSpec must not be null. The document takes the spec's name.
      this.name     = this.docSpec.getName();  
   }

   /**
    * 
    * @return document spec
    */
   public DocumentSpec getDocSpec()
   {
      return docSpec;
   }

   /**
    * 
    * @param _in
    * @throws IOException
    * @throws ClassNotFoundException
    */
   private void readObject(ObjectInputStream _in)
         throws IOException, ClassNotFoundException
   {
       // The fields must be read before init rebuilds the transient bitmask.
       _in.defaultReadObject(); 
       // this is to re-instantiate the transient showBitmask.
       this.init();
   }

   /**
	* Checks that all compare values are shown
	* @return isShowAll
	*/
   public boolean isShowAll()
   {
       for(short i=0;i<Status.NB_COMPARE_STATUS;i++)
           if(!showBitmask.get(i))
               return false;
       return true;
   }

   /**
    * Shows all comparison values
    */
   public void setShowAll()
   {
	   for(short i=0;i<Status.NB_COMPARE_STATUS;i++)
           showBitmask.set(i, true);  
   }

   /**
    * Sets the comparison status of element.
    * 
    * @param _status       type of status (Inserted, Removed, Modified,
    *                      Identical or Unknown).
    * @param _visibility   whether status is visible.
    */
   public void setComparisonStatus(final short _status,
                                   final boolean _visibility)
   {
       // Valid statuses are 1 to NB_COMPARE_STATUS, stored at bit status-1; e.g. COMPARE_MODIFIED
       // (3) uses bit 2. Any other value throws.
       if(_status > 0 && _status <= Status.NB_COMPARE_STATUS)
       {
           showBitmask.set(_status-1, _visibility);         
           // isModified is set whenever modified is passed, even when it is hidden, and this
           // method never clears it.
           if(_status == Status.COMPARE_MODIFIED)
               this.isModified = true;
       }
       else
       {
           throw new IllegalArgumentException("Wrong status");
       }
   }

   /**
    * Shows or hides an element according to comparison status
    *
    * @param _status              comparison status
    * @return boolean isShowMerge whether to display values with given status
    */
   public boolean isShowMerge(final short _status)
   {
       if(_status > 0 && _status <= Status.NB_COMPARE_STATUS)
           return showBitmask.get(_status-1);
       throw new IllegalArgumentException("Wrong status");
   }

   

public DocumentSpec getSourceDocSpec() {
	return sourceDocSpec;
}

public void setSourceDocSpec(DocumentSpec sourceDocSpec) {
	this.sourceDocSpec = sourceDocSpec;
}

public DocumentSpec getTargetDocSpec() {
	return targetDocSpec;
}

public void setTargetDocSpec(DocumentSpec targetDocSpec) {
	this.targetDocSpec = targetDocSpec;
}

public String getSourceType() {
	return sourceType;
}

public void setSourceType(String sourceType) {
	this.sourceType = sourceType;
}

public String getSourceVer() {
	return sourceVer;
}

public void setSourceVer(String sourceVer) {
	this.sourceVer = sourceVer;
}

public String getTargetType() {
	return targetType;
}

public void setTargetType(String targetType) {
	this.targetType = targetType;
}

public String getTargetVer() {
	return targetVer;
}

public void setTargetVer(String targetVer) {
	this.targetVer = targetVer;
}

public boolean isManualCheckReqd() {
	return isManualCheckReqd;
}

public void setManualCheckReqd(boolean isManualCheck) {
	this.isManualCheckReqd = isManualCheck;
}

}
