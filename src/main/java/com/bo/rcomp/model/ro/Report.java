/*
 * Report node whose type is set on construction; when no name is set, getName builds "Report "
 * plus the id, for example "Report 3", and stores it as both name and value.
 */
package com.bo.rcomp.model.ro;

import com.bo.rcomp.model.rs.BaseSpec;

public class Report extends Element {
  private static final long serialVersionUID = 7373144490498028218L;

  public Report() {
    setType(BaseSpec.SPEC_TYPE_REPORT);
  }

  public String getName() {
    if (this.name == null) {
      String name = "Report " + getId();
      this.setValue(name);
      this.name = name;
    }
    return this.name;
  }

  public String toString() {
    return getName();
  }
}
