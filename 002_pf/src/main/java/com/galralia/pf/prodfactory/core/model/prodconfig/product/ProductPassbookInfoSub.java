/*
 * Relation entry that holds one piece of passbook information as three strings (its type, its text
 * type and the content itself) on top of the inherited relation fields; ProductPassbookInfoVO
 * gathers these entries.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.product;

public class ProductPassbookInfoSub extends AbstractProductRelationInfoVO {
     private String passbookInformationType;
     private String passbookInformationTextType;
      private String passbookInformationContent;

    public String getPassbookInformationType() {
        return passbookInformationType;
    }
    public void setPassbookInformationType(String passbookInformationType) {
        this.passbookInformationType = passbookInformationType;
    }
    
    /**
     * Content is returned as stored; no length limit or trimming is applied here.
     */
    public String getPassbookInformationContent() {
        return passbookInformationContent;
    }
    public void setPassbookInformationContent(String passbookInformationContent) {
        this.passbookInformationContent = passbookInformationContent;
    }
    
	/** 
	 * @return the passbookInformationTextType
	 */
	public String getPassbookInformationTextType()
	{
		// The text type is set apart from the content, and nothing ties the two together or checks
		// that they agree.
		return passbookInformationTextType;
	}
	/** 
	 * @param passbookInformationTextType the passbookInformationTextType to set
	 */
	public void setPassbookInformationTextType(String passbookInformationTextType)
	{
		this.passbookInformationTextType = passbookInformationTextType;
	}
    
}
