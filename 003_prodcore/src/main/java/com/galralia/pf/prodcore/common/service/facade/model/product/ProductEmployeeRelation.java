/*
 * Links an employee to a product relation by id and name, with a relation type code and its
 * display name, and prints itself one field per line.
 */
package com.galralia.pf.prodcore.common.service.facade.model.product;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ProductEmployeeRelation extends AbstractProductRelationInfo {
    private String employeeId;
    private String employeeName;
    private String employeeRelationType;
    private String employeeRelationTypeName;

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

    /**
     * Unlike its sibling relation classes, uses MULTI_LINE_STYLE: output starts with the class
     * name and identity hash code, then one field=value per line inside brackets, inherited fields
     * included.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    public String getEmployeeRelationTypeName() {
        return employeeRelationTypeName;
    }

    public void setEmployeeRelationTypeName(String employeeRelationTypeName) {
        this.employeeRelationTypeName = employeeRelationTypeName;
    }
}
