/*
 * Lists the document relations of a product across two institution levels. check rejects the order
 * unless a product base exists for its tenant institution, pdInfoDscd and code. query first reads
 * the documents attached under the mother institution id that the tenant institution repository
 * returns for the order. When the caller's own institution differs, it then appends the documents
 * attached under that institution.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.product;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductDocumentRelation;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBaseQueryOrder;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.common.TenantInstitutionRepository;
import com.galralia.pf.prodcore.core.service.repository.product.ProductDocumentRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.product.ProductRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class ProductRelationQueryProductDocumentRelationForListManager
        extends
        ProdcoreQueryManager<ProductBaseQueryOrder, List<ProductDocumentRelation>>
{

    @Autowired
    private ProductDocumentRelationRepository  productDocumentRelationRepository;
    @Autowired
    private ProductRepository                  productRepository;
    @Autowired
    private TenantInstitutionRepository        tenantInstitutionRepository;

    @Override
    protected void check(ProductBaseQueryOrder parameter)
    {
        if (productRepository.getProductBase(parameter.getTntInstId(),
                parameter.getPdInfoDscd(), parameter.getCode()) == null)
        {
            throw new ProdcoreException(ErrorCodeEnum.PROD_NOT_FOUND);
        }
    }

    @Override
    protected List<ProductDocumentRelation> query(
            ProductBaseQueryOrder parameter)
    {
        //查询产品所有和法人机构
        String motherTntInstId = tenantInstitutionRepository
                .getMotherTenantInstitutionId(parameter);
        // The mother id is resolved before the order's tntInstId is swapped, so it is derived from
        // the caller's institution. The order is mutated temporarily and restored below; if the
        // first repository read throws, the order is left holding the mother id.
        String originalTntInstId = parameter.getTntInstId();
        parameter.setTntInstId(motherTntInstId);
        List<ProductDocumentRelation> outList = productDocumentRelationRepository
                .getListProductDocumentRelation(parameter);

        //查询产品所有和下机构
        parameter.setTntInstId(originalTntInstId);
        // Example: caller A with mother M returns M's rows followed by A's. When A already equals
        // M, the second read is skipped, so rows are not listed twice.
        if (!StringUtil.equals(parameter.getTntInstId(), motherTntInstId))
        {
            outList.addAll(productDocumentRelationRepository
                    .getListProductDocumentRelation(parameter));
        }
        return outList;
    }

}
