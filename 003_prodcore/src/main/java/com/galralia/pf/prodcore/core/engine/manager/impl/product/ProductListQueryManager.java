/*
 * Lists products that match a query order, across the caller's tenant and its mother tenant. Each
 * product then gets its template's current catalog ID and use/write flags taken from role menu
 * settings. query drives the flow: getPdList runs the name-like product search once per tenant,
 * getPdTmplt fetches each result's template, and _setAuthForProduct sets the flags. The order's
 * tenant ID is shared mutable state: query switches it to the mother tenant and back, and the
 * authority lookup reads it after it has been restored.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.product;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.AuthorityTypeDistinctionCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.common.role.RoleMenuDetail;
import com.galralia.pf.prodcore.common.service.facade.model.common.role.RoleUserRelation;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBase;
import com.galralia.pf.prodcore.common.service.facade.model.template.product.ProductTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.product.ProductTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBaseQueryListOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.product.ProductTemplateQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.service.repository.common.TenantInstitutionRepository;
import com.galralia.pf.prodcore.core.service.repository.common.role.RoleMenuDetailRepository;
import com.galralia.pf.prodcore.core.service.repository.common.role.RoleUserRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.product.ProductRepository;
import com.galralia.pf.prodcore.core.service.repository.template.product.ProductTemplateRepository;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Query manager that takes a product list order and returns the matching products; check does
 * nothing, so all the work happens in query.
 */
public class ProductListQueryManager extends ProdcoreQueryManager<ProductBaseQueryListOrder, List<ProductBase>> {

    protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private ProductRepository productRepository;

    @Autowired
    private ProductTemplateRepository productTemplateRepository;

    @Autowired
    private TenantInstitutionRepository tenantInstitutionRepository;

    @Autowired
    private RoleUserRelationRepository roleUserRelationRepository;

    @Autowired
    private RoleMenuDetailRepository roleMenuDetailRepository;

    @Override
    protected void check(ProductBaseQueryListOrder parameter) {
    }

    @Override
    protected List<ProductBase> query(ProductBaseQueryListOrder parameter) {

        // The mother tenant is resolved before the order's tenant ID is overwritten below, so the
        // lookup sees the caller's own values.
        String motherTntInstId = tenantInstitutionRepository.getMotherTenantInstitutionId(parameter);
        String originalTntInstId = parameter.getTntInstId();
        List<ProductBase> outList = null;
        // The order points at the mother tenant only while getPdList searches its products; the
        // original ID is put back right after.
        parameter.setTntInstId(motherTntInstId);
        outList = getPdList(parameter);
        parameter.setTntInstId(originalTntInstId);
        // The caller's own products are appended only when its tenant differs from the mother, so
        // a mother tenant is never searched twice. Example: mother M and caller T give M's
        // products followed by T's; caller M gives just M's list.
        if (!StringUtil.equals(parameter.getTntInstId(), motherTntInstId)) {
            outList.addAll(getPdList(parameter));
        }
        // Each product's current catalog ID is copied from its template; a product whose template
        // is not found keeps its existing value.
        if (!CollectionUtils.isEmpty(outList)) {
            ProductTemplate pdTmplt;
            for (ProductBase pdBase : outList) {
                pdTmplt = getPdTmplt(parameter, pdBase);
                if (pdTmplt != null) {
                    pdBase.setCurrentCatalogId(pdTmplt.getCurrentCatalogId());
                }
            }
        }
        if (logger.isDebugEnabled()) {
            logger.debug("============================ ProductListQueryManager =======================");
        }

        // Flags are set last, once the order again carries the caller's tenant ID.
        _setAuthForProduct(parameter, outList);
        return outList;
    }

    /**
     * Builds template-based search criteria from the order. The business distinction code becomes
     * the first catalog ID and the product type code the second. The product template code, name
     * and status carry over unchanged. The repository then matches products by a name-like search.
     */
    private List<ProductBase> getPdList(ProductBaseQueryListOrder in) {
        ProductTemplateBase pdTmpltBase = new ProductTemplateBase();
        pdTmpltBase.setPdInfoDscd(in.getPdInfoDscd());
        pdTmpltBase.setFirstCatalogId(in.getBusinessDistinctionCode());
        pdTmpltBase.setSecondCatalogId(in.getProductTypeCode());
        pdTmpltBase.setCode(in.getProductTemplateCode());
        pdTmpltBase.setName(in.getName());
        pdTmpltBase.setStatus(in.getProductStatusCode());
        CommonCoreArguments.setCommonArguments(pdTmpltBase, in);
        return productRepository.getProductListByProductTemplateByProductNameLike(pdTmpltBase);
    }

    /**
     * Looks up a product's template by its template code under the order's pdInfoDscd; the result
     * may be null, and query allows for that.
     */
    private ProductTemplate getPdTmplt(ProductBaseQueryListOrder in, ProductBase pdBase) {
        ProductTemplateQueryOrder pdTmpltQryOrder = new ProductTemplateQueryOrder();
        pdTmpltQryOrder.setPdInfoDscd(in.getPdInfoDscd());
        pdTmpltQryOrder.setCode(pdBase.getProductTemplateCode());
        CommonCoreArguments.setCommonArguments(pdTmpltQryOrder, in);
        return productTemplateRepository.getProductTemplate(pdTmpltQryOrder);
    }

    /**
     * Sets useYn and writeYn on every product from the role of the staff member given in
     * lastModifier. The choice goes from most to least specific. An exact template-code match
     * among the full-key role menu rows wins. Otherwise a wildcard row found at the narrowest
     * level that has any rows applies. Otherwise both flags stay true.
     */
    private void _setAuthForProduct(ProductBaseQueryListOrder parameter, List<ProductBase> productBaseList) {
        boolean masterUseYn = true;
        boolean masterWriteYn = true;

        RoleUserRelation roleUserRelation = new RoleUserRelation();
        roleUserRelation.setTntInstId(parameter.getTntInstId());
        roleUserRelation.setStaffId(parameter.getLastModifier());
        List<RoleUserRelation> roleUserRelationList = roleUserRelationRepository.queryRoleUserRelationList(roleUserRelation);
        // A staff member with no role relation in this tenant gets full use and write rights on
        // every product.
        if (roleUserRelationList.isEmpty()) {
            for (ProductBase productBase : productBaseList) {
                productBase.setUseYn(masterUseYn);
                productBase.setWriteYn(masterWriteYn);
            }
            return;
        }

        for (ProductBase productBase : productBaseList) {

            // The flags are reset for each product, so a wildcard found for one product does not
            // carry over to the next.
            masterUseYn = true;
            masterWriteYn = true;
            RoleMenuDetail roleMenuDetailParam = new RoleMenuDetail();
            roleMenuDetailParam.setTntInstId(parameter.getTntInstId());
            // Only the first role relation returned is consulted, even if the staff member has
            // several.
            roleMenuDetailParam.setRoleId(roleUserRelationList.get(0).getRoleId());
            roleMenuDetailParam.setAthrtyTpDscd(AuthorityTypeDistinctionCodeEnum.CATEGORY.getCode());
            // The first and most specific key is tenant, role, CATEGORY authority type and the
            // product's pdInfoDscd, with its first catalog ID as bizDscd and its second as pdTpCd.
            // The current time is passed as the apply start date.
            roleMenuDetailParam.setPdInfoDscd(productBase.getPdInfoDscd());
            roleMenuDetailParam.setBizDscd(productBase.getFirstCatalogId());
            roleMenuDetailParam.setPdTpCd(productBase.getSecondCatalogId());
            roleMenuDetailParam.setAplyStartDt(new Date());

            List<RoleMenuDetail> roleMenuDetailList = roleMenuDetailRepository.queryRoleMenuDetailList(roleMenuDetailParam);
            List<RoleMenuDetail> roleMenuDetailHigherList = new ArrayList<>();

            // With no rows at the full key, the key is widened one level at a time by dropping
            // pdTpCd, then bizDscd, then pdInfoDscd, stopping at the first level that returns
            // rows. There, a row whose dropped column is "*" supplies the defaults. Example: no
            // rows for (P, B, T), but rows for (P, B) that include one with pdTpCd "*", useYn "Y"
            // and writeYn "N", give use true and write false.
            if (roleMenuDetailList.isEmpty()) {
                roleMenuDetailParam.setPdTpCd(null);
                roleMenuDetailHigherList = roleMenuDetailRepository.queryRoleMenuDetailList(roleMenuDetailParam);
                if (roleMenuDetailHigherList.isEmpty()) {
                    roleMenuDetailParam.setBizDscd(null);
                    roleMenuDetailHigherList = roleMenuDetailRepository.queryRoleMenuDetailList(roleMenuDetailParam);
                    if (roleMenuDetailHigherList.isEmpty()) {
                        roleMenuDetailParam.setPdInfoDscd(null);
                        roleMenuDetailHigherList = roleMenuDetailRepository.queryRoleMenuDetailList(roleMenuDetailParam);
                        for (RoleMenuDetail roleMenuDetail : roleMenuDetailHigherList) {
                            if ("*".equals(roleMenuDetail.getPdInfoDscd())) {
                                masterUseYn = roleMenuDetail.getUseYn().equals("Y");
                                masterWriteYn = roleMenuDetail.getWriteYn().equals("Y");
                            }
                        }
                    }
                    else {
                        for (RoleMenuDetail roleMenuDetail : roleMenuDetailHigherList) {
                            if ("*".equals(roleMenuDetail.getBizDscd())) {
                                masterUseYn = roleMenuDetail.getUseYn().equals("Y");
                                masterWriteYn = roleMenuDetail.getWriteYn().equals("Y");
                            }
                        }
                    }
                }
                else {
                    for (RoleMenuDetail roleMenuDetail : roleMenuDetailHigherList) {
                        if ("*".equals(roleMenuDetail.getPdTpCd())) {
                            masterUseYn = roleMenuDetail.getUseYn().equals("Y");
                            masterWriteYn = roleMenuDetail.getWriteYn().equals("Y");
                        }
                    }
                }
            }
            else {
                // With rows at the full key, a row whose template code is "*" sets the defaults.
                // At every level the last matching row wins, and any flag value other than "Y"
                // reads as false.
                for (RoleMenuDetail roleMenuDetail : roleMenuDetailList) {
                    if ("*".equals(roleMenuDetail.getPdTmpltCd())) {
                        masterUseYn = roleMenuDetail.getUseYn().equals("Y");
                        masterWriteYn = roleMenuDetail.getWriteYn().equals("Y");
                    }
                }
            }

            // An exact template-code match overrides the defaults, but only rows from the full-key
            // lookup are checked. When that lookup was empty, the defaults always apply.
            boolean isSet = false;
            for (RoleMenuDetail roleMenuDetail : roleMenuDetailList) {
                if (productBase.getProductTemplateCode().equals(roleMenuDetail.getPdTmpltCd())) {
                    productBase.setUseYn(roleMenuDetail.getUseYn().equals("Y"));
                    productBase.setWriteYn(roleMenuDetail.getWriteYn().equals("Y"));
                    isSet = true;
                }
            }
            if (!isSet) {
                productBase.setUseYn(masterUseYn);
                productBase.setWriteYn(masterWriteYn);
            }
        }

    }

}
