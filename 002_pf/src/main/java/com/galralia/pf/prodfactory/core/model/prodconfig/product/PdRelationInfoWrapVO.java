/*
 * Pairs one relation configuration item with one product relation information object so both
 * travel together as a single list element, as in the pdRelationInfoWrapList of ProductAllInfoVO.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.product;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.common.relation.PdRelationConfigurationItemVO;

/**
 * Page-side bean filled and read by ProductConvertor and the controllers.
 */
public class PdRelationInfoWrapVO extends AbstractBaseVO {

    /**
     * Either reference may be null, because the default state and both setters allow it, so
     * readers of the pair must check each side before use.
     */
    private PdRelationConfigurationItemVO pdRelationConfigurationItemVO;
    private ProductRelationInformationVO productRelationInformationVO;

    public PdRelationConfigurationItemVO getPdRelationConfigurationItemVO() {
        return pdRelationConfigurationItemVO;
    }

    public void setPdRelationConfigurationItemVO(PdRelationConfigurationItemVO pdRelationConfigurationItemVO) {
        this.pdRelationConfigurationItemVO = pdRelationConfigurationItemVO;
    }

    public ProductRelationInformationVO getProductRelationInformationVO() {
        return productRelationInformationVO;
    }

    public void setProductRelationInformationVO(ProductRelationInformationVO productRelationInformationVO) {
        this.productRelationInformationVO = productRelationInformationVO;
    }
}
