/*
 * Adds an employee id, an employee relation type and an employee name to the shared relation row.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.product;

/**
 * Page-side form of the prodcore model ProductEmployeeRelation; ProductConvertor maps between
 * the two.
 */
public class ProductEmployeeRelationSub extends AbstractProductRelationInfoVO {

    private String employeeId;
    /**
     * Id and name are stored independently, so nothing here keeps the name matching the id; this
     * relation type is likewise separate from the inherited relationType.
     */
    private String employeeRelationType;
    private String employeeName;

    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public String getEmployeeRelationType() {
        return employeeRelationType;
    }

    public void setEmployeeRelationType(String employeeRelationType) {
        this.employeeRelationType = employeeRelationType;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }
}
