/*
 * Ends a merchant's link to products at a given end date and reports where the change is to be
 * published. check only requires the input and its merchant relation to be present. handle creates
 * a project, stores its id on the input and completes it. It then shortens the matching
 * product–merchant relations and, where allowed, the products' sale end. Last, it creates publish
 * base info for the project and looks up the active target systems. Before cutting a product's
 * sale period, the relation step calls _getListProductMerchantRelInfo to check whether the product
 * is linked to any other merchant.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.coordinator;

import com.galralia.common.lang.DateUtil;
import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.SystemEnvironmentDscdEnum;
import com.galralia.pf.prodcore.common.service.facade.model.common.code.CommonCodeDetail;
import com.galralia.pf.prodcore.common.service.facade.model.coordinator.TerminatePdMrchntRelCdtIn;
import com.galralia.pf.prodcore.common.service.facade.model.coordinator.TerminatePdMrchntRelCdtOut;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectBase;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishBaseInfo;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBase;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductMerchantRelation;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectBaseOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.planner.project.DevelopmentAssignmentBaseCreateManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.planner.project.ProjectMasterCompleteManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.planner.publish.PublishCreateBaseInfoManager;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.common.CommonCodeDetailRepository;
import com.galralia.pf.prodcore.core.service.repository.product.ProductMerchantRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.product.ProductRepository;

import java.util.List;
import java.util.ListIterator;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * <pre>
 * 상품 상점 연계 정보 만료
 * </pre>
 */
public class TerminatePdMrchntRelInfoCdtManager extends ProdcoreHandleManager<TerminatePdMrchntRelCdtIn, TerminatePdMrchntRelCdtOut> {
    /**
     * Debug output from _terminatePdInfo goes to the shared business service logger.
     */
    protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private DevelopmentAssignmentBaseCreateManager developmentAssignmentBaseCreateManager;
    @Autowired
    private ProjectMasterCompleteManager projectMasterCompleteManager;
    @Autowired
    private ProductRepository productRepository;
    @Autowired
    private ProductMerchantRelationRepository productMerchantRelationRepository;
    @Autowired
    private PublishCreateBaseInfoManager publishCreateBaseInfoManager;
    @Autowired
    private CommonCodeDetailRepository commonCodeDetailRepository;

    @Override
    protected void check(final TerminatePdMrchntRelCdtIn parameter, final ProductOperationContext context) {
        // A null input and a null merchant relation both end with MANDATORY_FIELD_EMPTY. Unlike
        // product deletion, no product is loaded here.
        if (parameter == null || parameter.getPdMerchantRel() == null) {
            throw new ProdcoreException(ErrorCodeEnum.MANDATORY_FIELD_EMPTY);
        }
    }

    @Override
    protected TerminatePdMrchntRelCdtOut handle(final TerminatePdMrchntRelCdtIn parameter, final ProductOperationContext context) {
        // The project id is stored on the input because _createPublishBase reads it from there.
        String projectId = _createProjectBase(parameter, context);
        parameter.setProjectId(projectId);

        _completeProjectBase(parameter, context);

        // Relation and sale end updates run before the publish info is created.
        _terminatePdInfo(parameter, context);

        String publishId = _createPublishBase(parameter, context);

        List<CommonCodeDetail> targetSysList = _getPublishTargetSystem(parameter.getTntInstId(), parameter.getDistributeTargetSystemDscd());

        TerminatePdMrchntRelCdtOut out = new TerminatePdMrchntRelCdtOut();
        out.setSuccess(true);
        out.setPublishId(publishId);
        out.setTargetSystemList(targetSysList);

        // setCommonArguments is applied to the result with the input, as it is to the orders built
        // below.
        CommonCoreArguments.setCommonArguments(out, parameter);

        return out;
    }

    private String _createProjectBase(final TerminatePdMrchntRelCdtIn cdtIn, final ProductOperationContext context) {
        ProjectBaseOrder mngrIn = new ProjectBaseOrder();
        // The name is "TerminatePdMrchntRel_" plus a 14-digit yyyyMMddHHmmss timestamp. The end
        // date is an open-ended far-future value.
        mngrIn.setName("TerminatePdMrchntRel_" + DateUtil.format(DateUtil.now(), "yyyyMMddHHmmss"));
        // The start date is the beginning of the day after today, formatted as yyyy-MM-dd
        // HH:mm:ss.
        mngrIn.setStartDate(DateUtil.format(DateUtil.addDays(DateUtil.getDayBegin(DateUtil.now()), 1), "yyyy-MM-dd HH:mm:ss"));
        mngrIn.setEndDate("9999-12-31 23:59:59");
        // The input's last modifier is recorded as the project's registering user.
        mngrIn.setRegistUserId(cdtIn.getLastModifier());
        mngrIn.setProjectTypeCode(cdtIn.getProjectTypeCode());

        CommonCoreArguments.setCommonArguments(mngrIn, cdtIn);

        return developmentAssignmentBaseCreateManager.doAction(mngrIn, context);
    }

    private void _completeProjectBase(final TerminatePdMrchntRelCdtIn cdtIn, final ProductOperationContext context) {
        // The complete order holds only what setCommonArguments takes from the input; no project
        // id is set on it directly here.
        ProjectBase mngrIn = new ProjectBase();
        CommonCoreArguments.setCommonArguments(mngrIn, cdtIn);

        projectMasterCompleteManager.doAction(mngrIn, context);
    }

    /**
     * Looks up the relations for product pdCd using the input's common header and arguments, then
     * drops those that belong to merchant mrchntNbr. What remains are the product's links to other
     * merchants.
     */
    private List<ProductMerchantRelation> _getListProductMerchantRelInfo(final TerminatePdMrchntRelCdtIn cdtIn, final String pdCd
            , final String mrchntNbr) {
        ProductMerchantRelation relation = new ProductMerchantRelation();
        relation.setCommonHeader(CommonCoreArguments.setCommonHeader(cdtIn));
        CommonCoreArguments.setCommonArguments(relation, cdtIn);
        relation.setCode(pdCd);
        List<ProductMerchantRelation> mrchntList = productMerchantRelationRepository.getListProductMerchantRelation(relation);

        if (!CollectionUtils.isEmpty(mrchntList)) {
            // Removal goes through the ListIterator, which allows deleting while iterating without
            // ConcurrentModificationException; the list returned by the repository is edited in
            // place.
            for (ListIterator<ProductMerchantRelation> iter = mrchntList.listIterator(); iter.hasNext();) {
                ProductMerchantRelation rl = iter.next();
                if (StringUtil.equals(rl.getMerchantNumber(), mrchntNbr)) {
                    iter.remove();
                }
            }
        }

        // A null or empty result tells the caller that the product has no relation with any other
        // merchant.
        return mrchntList;
    }

    private void _terminatePdInfo(final TerminatePdMrchntRelCdtIn cdtIn, final ProductOperationContext context) {
        ProductMerchantRelation relation = new ProductMerchantRelation();
        relation.setCommonHeader(CommonCoreArguments.setCommonHeader(cdtIn));
        CommonCoreArguments.setCommonArguments(relation, cdtIn);
        // The query matches on the relation code, merchant type and merchant number from the input
        // relation. Each returned relation carries its own product key, which is used for the
        // product lookup below.
        relation.setPdMerchantRelCode(cdtIn.getPdMerchantRel().getPdMerchantRelCode());
        relation.setMerchantTypeCode(cdtIn.getPdMerchantRel().getMerchantTypeCode());
        relation.setMerchantNumber(cdtIn.getPdMerchantRel().getMerchantNumber());

        logger.debug("#relation Input : {} ", relation);

        List<ProductMerchantRelation> mrchntList = productMerchantRelationRepository.getListProductMerchantRelation(relation);

        logger.debug("#relation Output : {} ", mrchntList);

        if (!CollectionUtils.isEmpty(mrchntList)) {
            for (ProductMerchantRelation rl : mrchntList) {
                logger.debug("Merchanr Relation Info : {} ", rl);
                // The product is loaded with the relation's own tenant, product info code and
                // product code, not the input's.
                ProductBase pdBase = productRepository.getProductBase(rl.getTntInstId(), rl.getPdInfoDscd(), rl.getCode());
                logger.debug("# pdBase : {} ", pdBase);
                // The sale end is moved only when three things hold: the product exists, the end
                // date lies in the half-open range from sale start up to but not including sale
                // end, and the product has no relation with any other merchant. For example, with
                // a sale from day 1 to day 30, an end date of day 10 qualifies but day 30 does
                // not. A product also linked to a second merchant keeps its sale end.
                if (pdBase != null && (cdtIn.getEndDt().compareTo(pdBase.getSaleStart()) >= 0 && cdtIn.getEndDt().compareTo(pdBase.getSaleEnd()) < 0)
                        && CollectionUtils.isEmpty(_getListProductMerchantRelInfo(cdtIn, pdBase.getCode(), cdtIn.getPdMerchantRel().getMerchantNumber()))
                ) {

                    // The input's header and common arguments are applied before the shortened
                    // sale end is saved.
                    pdBase.setCommonHeader(CommonCoreArguments.setCommonHeader(cdtIn));
                    CommonCoreArguments.setCommonArguments(pdBase, cdtIn);
                    pdBase.setSaleEnd(cdtIn.getEndDt());
                    productRepository.updateProductBase(pdBase);
                    logger.debug("# Coupon Sale End Date Update Complete #");
                }

                // This check runs independently of the product step. The relation's apply end is
                // cut whenever the end date falls in [applyStart, applyEnd), even if the product's
                // sale end was left unchanged. An end date before apply start, or at or after
                // apply end, leaves the relation as it is.
                if (cdtIn.getEndDt().compareTo(rl.getApplyStart()) >= 0 && cdtIn.getEndDt().compareTo(rl.getApplyEnd()) < 0) {
                    rl.setCommonHeader(CommonCoreArguments.setCommonHeader(cdtIn));
                    CommonCoreArguments.setCommonArguments(rl, cdtIn);
                    rl.setApplyEnd(cdtIn.getEndDt());
                    productMerchantRelationRepository.updateProductMerchantRelation(rl);
                    logger.debug("# Merchant Relation Sale End Date Update Complete #");
                }
            }
        }
    }

    private String _createPublishBase(final TerminatePdMrchntRelCdtIn cdtIn, final ProductOperationContext context) {
        // The input's own publish info object receives the project id, so the caller sees the
        // change.
        PublishBaseInfo pubBaseIn = cdtIn.getPublishBaseInfo();
        pubBaseIn.setProjectId(cdtIn.getProjectId());

        PublishBaseInfo publishBase = publishCreateBaseInfoManager.doAction(pubBaseIn, context);

        return publishBase.getPublishId();
    }

    private List<CommonCodeDetail> _getPublishTargetSystem(final String tntInstId, final String dstbTgtSysDscd) {
        CommonCodeDetail cmnCodeDIn = new CommonCodeDetail();
        cmnCodeDIn.setTntInstId(tntInstId);
        cmnCodeDIn.setDmnCd("P0080");
        cmnCodeDIn.setActvYn(ProductBooleanEnum.YES.getCode());
        // A distribute target code that maps to a SystemEnvironmentDscdEnum narrows the query to
        // that instance. Otherwise the instance code stays unset and the query runs without it.
        SystemEnvironmentDscdEnum targetSysEnum = SystemEnvironmentDscdEnum.getByCustomCode(dstbTgtSysDscd);
        if (targetSysEnum != null) {
            cmnCodeDIn.setInstncCd(targetSysEnum.getCode());
        }

        return commonCodeDetailRepository.queryCommonCodeDetailList(cmnCodeDIn);
    }

}
