/*
 * Relation entry that adds a customer relation id and a customer relation type, both free strings,
 * to the fields it inherits from AbstractProductRelationInfoVO; ProductCustomerRelationVO collects
 * these entries in its voList.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.product;

public class ProductCustomerRelationSub extends AbstractProductRelationInfoVO {
    private String customerRelationId;
    private String customerRelationType;


    public String getCustomerRelationId() {
        return customerRelationId;
    }

    public void setCustomerRelationId(String customerRelationId) {
        this.customerRelationId = customerRelationId;
    }

    /** 
	 * @return the customerRelationType
	 */
	public String getCustomerRelationType()
	{
		return customerRelationType;
	}
	/** 
	 * @param customerRelationType the customerRelationType to set
	 */
	public void setCustomerRelationType(String customerRelationType)
	{
		this.customerRelationType = customerRelationType;
	}
}
