package com.bo.rcomp.model.ro;

public class Report extends Element {
  private static final long serialVersionUID = 7373144490498028218L;

  public Report() {
    setType(5);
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
