/*
 * Deletes a product and the records tied to it, as a handler that takes a ProductDeleteOrder and
 * yields a Boolean. The check step loads the product by tenant, information-classification code
 * and code. It rejects a missing product, a request across tenants, a product in effect or
 * invalidation status, and a product with relations in either direction; the last three tests are
 * waived when the context is flagged as emergency. The handle step runs a fixed series of private
 * helpers, most of which query one kind of child record with the order's keys and delete the
 * matches one by one, then removes the base record and finally its status history. Only the
 * base-record deletion decides the returned value.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.product;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.classification.ClassificationInformationRelation;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductAdditionInfo;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductAliasName;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBase;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBizCategoryRelation;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBranchRelation;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductCustomerRelation;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductCustomerSegmentRelation;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductDocumentRelation;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductEmployeeRelation;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductMerchantRelation;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductPassbookInfo;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductPrimeInterestRelation;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductRelation;
import com.galralia.pf.prodcore.common.service.facade.order.classification.ClassificationInformationRelationOrder;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProductConditionDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProductConditionQueryListOrder;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProductConditionQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBaseQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductStatusHistoryQueryListOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.condition.ProductConditionDeleteManager;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.classification.ClassificationInformationRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.condition.ConditionGroupRepository;
import com.galralia.pf.prodcore.core.service.repository.condition.ProductConditionGroupRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.condition.ProductConditionRepository;
import com.galralia.pf.prodcore.core.service.repository.product.ProductAdditionInfoRepository;
import com.galralia.pf.prodcore.core.service.repository.product.ProductBizCategoryRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.product.ProductBranchRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.product.ProductCustomerRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.product.ProductCustomerSegmentRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.product.ProductDocumentRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.product.ProductEmployeeRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.product.ProductHistoryRepository;
import com.galralia.pf.prodcore.core.service.repository.product.ProductMerchantRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.product.ProductNameDetailRepository;
import com.galralia.pf.prodcore.core.service.repository.product.ProductPassbookInfoRepository;
import com.galralia.pf.prodcore.core.service.repository.product.ProductRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.product.ProductRepository;
import com.galralia.pf.prodcore.core.service.repository.product.impl.ProductPrimeInterestRelationRepositoryImpl;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * Handler bound to ProductDeleteOrder input and a Boolean result; check holds the guards and
 * handle holds the deletion sequence, and both read the same order and operation context.
 */
public class ProductDeleteManager extends ProdcoreHandleManager<ProductDeleteOrder, Boolean> {

    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Loads the base record during check and deletes it in _deletePdBase.
     */
    @Autowired
    private ProductRepository productRepository;

    /**
     * Used both by the two relation guards in check and by deletePdRel to remove the product's own
     * relation rows.
     */
    @Autowired
    private ProductRelationRepository productRelationRepository;
    /**
     * Lists the condition groups attached to the product and deletes each product-to-group link.
     */
    @Autowired
    private ProductConditionGroupRelationRepository productConditionGroupRelationRepository;
    /**
     * Injected as the concrete implementation type; supplies both the list query and the
     * primary-key delete for prime interest relations.
     */
    @Autowired
    private ProductPrimeInterestRelationRepositoryImpl productPrimeInterestRelationRepositoryImpl;
    /**
     * Deletes each condition group found through the group-relation repository, one call per
     * listed entry.
     */
    @Autowired
    private ConditionGroupRepository conditionGroupRepository;
    /**
     * Lists and deletes the product's status history rows, the last step of handle.
     */
    @Autowired
    private ProductHistoryRepository productHistoryRepository;
    /**
     * Supplies the condition list that deletePdCnd feeds, entry by entry, to the condition delete
     * manager.
     */
    @Autowired
    private ProductConditionRepository productConditionRepository;
    @Autowired
    private ProductRelationUpdateProductRelationManager productRelationUpdateProductRelationManager;
    @Autowired
    private ProductRelationUpdateProductDocumentRelationManager productRelationUpdateProductDocumentRelationManager;
    @Autowired
    private ProductRelationUpdateProductCustomerRelationManager productRelationUpdateProductCustomerRelationManager;
    @Autowired
    private ProductRelationUpdateProductAdditionInfoManager productRelationUpdateProductAdditionInfoManager;
    @Autowired
    private ProductRelationUpdateProductAliasNameManager productRelationUpdateProductAliasNameManager;
    @Autowired
    private ProductRelationUpdateProductBranchRelationManager productRelationUpdateProductBranchRelationManager;
    @Autowired
    private ProductRelationUpdateProductCustomerSegmentRelationManager productRelationUpdateProductCustomerSegmentRelationManager;
    /**
     * Reused with the caller's context to delete each product condition, so every condition goes
     * through that manager's own handling rather than a direct repository delete.
     */
    @Autowired
    private ProductConditionDeleteManager productConditionDeleteManager;

    /**
     * Queries and deletes the classification links held for the product's information code.
     */
    @Autowired
    private ClassificationInformationRelationRepository classificationInformationRelationRepository;

    @Autowired
    private ProductDocumentRelationRepository productDocumentRelationRepository;

    @Autowired
    private ProductCustomerRelationRepository productCustomerRelationRepository;

    @Autowired
    private ProductAdditionInfoRepository productAdditionInfoRepository;
    @Autowired
    private ProductNameDetailRepository productNameDetailRepository;
    @Autowired
    private ProductBranchRelationRepository productBranchRelationRepository;
    @Autowired
    private ProductCustomerSegmentRelationRepository productCustomerSegmentRelationRepository;
    @Autowired
    private ProductPassbookInfoRepository productPassbookInfoRepository;
    @Autowired
    private ProductEmployeeRelationRepository productEmployeeRelationRepository;

    @Autowired
    private ProductMerchantRelationRepository productMerchantRelationRepository;

    @Autowired
    private ProductBizCategoryRelationRepository productBizCategoryRelationRepository;

    /**
     * Throws ProdcoreException on the first rule that fails and returns normally when the product
     * may be deleted; the tenant rule applies even in emergency mode.
     */
    @Override
    protected void check(ProductDeleteOrder parameter, ProductOperationContext context) {

        //检查产品是否存在
        ProductBaseQueryOrder pdBaseQryOrder = new ProductBaseQueryOrder();
        // This query order is used only by the outgoing-relation check further down; the product
        // lookup passes the same three keys directly.
        pdBaseQryOrder.setTntInstId(parameter.getTntInstId());
        pdBaseQryOrder.setCode(parameter.getCode());
        pdBaseQryOrder.setPdInfoDscd(parameter.getPdInfoDscd());

        // Lookup key is tenant, information-classification code and product code, in that argument
        // order.
        ProductBase resultPdBase = productRepository.getProductBase(parameter.getTntInstId(), parameter.getPdInfoDscd(),
            parameter.getCode());
        // A null result means no product matches these three keys.
        if (resultPdBase == null) {
            throw new ProdcoreException(ErrorCodeEnum.PROD_NOT_EXIST);
        }
        // Both the order's tenant and the stored product's tenant must equal the login tenant from
        // the common header; for example login "A", order "A" and stored "B" fails the second
        // comparison and is rejected.
        if (!StringUtil.equals(parameter.getCommonHeader().getLoginTntInstId(), parameter.getTntInstId())
            || !StringUtil.equals(resultPdBase.getTntInstId(), parameter.getCommonHeader().getLoginTntInstId())) {
            throw new ProdcoreException(ErrorCodeEnum.PROD_CANNOT_DELETE_DIFF_TNT_INST);
        }
        //生效或失效状态的产品不可删除
        if (!context.isEmergency() && (ProductStatusEnum.EFFECT.getCode().equals(resultPdBase.getStatus()) || ProductStatusEnum.INVALIDATION
            .getCode().equals(resultPdBase.getStatus()))) {
            // Reached only outside emergency mode; a status equal to the EFFECT or the
            // INVALIDATION code blocks deletion, and any other status, null included, passes this
            // rule.
            throw new ProdcoreException(ErrorCodeEnum.PROD_CANNOT_DEL_EFFECT_PROD);
        }
        //判断当前产品是否存在关联产品
        if (!context.isEmergency() && _checkPdRelationExist(pdBaseQryOrder)) {
            // Raised when the product itself still owns rows in the product relation table, found
            // through the query order built at the top.
            throw new ProdcoreException(ErrorCodeEnum.PD_DEL_PR_REL_EXIST);
        }
        //判断当前产品是否作为其他产品的关联产品
        if (!context.isEmergency() && _checkRelPdRelationExist(parameter)) {
            // Raised when some other product names this one as its related product; both relation
            // guards are skipped in emergency mode.
            throw new ProdcoreException(ErrorCodeEnum.PD_DEL_PR_IS_RELATED_TO_OTHER_PD);
        }
    }

    /**
     * Deletes child data first, then the base record, then status history; every helper queries
     * with the order's keys, so an absent kind of child data is simply skipped.
     */
    @Override
    protected Boolean handle(ProductDeleteOrder parameter, ProductOperationContext context) {

        // Starts false and is overwritten by the base-record deletion result; nothing earlier in
        // the sequence changes it.
        boolean bSuccess = false;
        //条件、条件组、条件组关系删除
        deletePdCnd(parameter, context);
        // Condition groups and their product links are removed after the conditions themselves.
        this.deleteCndGrpNPdCndGrpRel(parameter);
        // Each helper call below discards its boolean; a failed child deletion does not stop the
        // sequence unless the repository throws.
        this.deletePdRel(parameter, context);
        this.deletePdDocDtl(parameter, context);
        this.deletePdCustRel(parameter, context);
        this.deletePdAddtnInfoDtl(parameter, context);
        this.deletePdAliasNmDtl(parameter, context);
        this.deletePdBrnRel(parameter, context);
        this.deletePdPsbkPrntRel(parameter, context);
        this.deletePdEmployeeRel(parameter, context);
        this.deletePdMrchntRel(parameter, context);
        this.deletePdBizCtgryRel(parameter, context);
        this.deletePdCustSegRel(parameter, context);
        // Classification links and prime interest relations are found by information code and
        // product code, not through a ProductBaseQueryOrder like the helpers above.
        this._deletePdClassification(parameter);
        this._deletePdPrimeInterestRelation(parameter);
        //删除产品数据
        bSuccess = _deletePdBase(parameter);
        //删除产品状态历史信息
        this.deletePdStsHist(parameter);
        // Result reflects only the base-record deletion; the status-history deletion just before
        // this line cannot change it.
        return bSuccess;

    }

    /**
     * Lists the product's conditions and hands each one to the condition delete manager under the
     * same operation context; returns nothing, so failures surface only as exceptions from that
     * manager.
     */
    private void deletePdCnd(ProductDeleteOrder in, ProductOperationContext context) {
        ProductConditionQueryOrder pdCndQryOrder = new ProductConditionQueryOrder();
        pdCndQryOrder.setProductCode(in.getCode());
        // Common arguments are copied from the delete order so the query runs with the caller's
        // request data alongside the product code.
        CommonCoreArguments.setCommonArguments(pdCndQryOrder, in);
        List<Condition> cndList = this.productConditionRepository.getProductConditionListByProductCode(pdCndQryOrder);
        // An empty or null list means the product has no conditions and no delete order is built.
        if (!CollectionUtils.isEmpty(cndList)) {
            ProductConditionDeleteOrder pdCndDeleteOrder = new ProductConditionDeleteOrder();
            pdCndDeleteOrder.setProductCode(in.getCode());
            // A single delete order is built once and mutated per condition, so only the three
            // group and condition codes change between iterations.
            CommonCoreArguments.setCommonArguments(pdCndDeleteOrder, in);
            for (Condition cnd : cndList) {
                // Template code, group code and condition code together identify the condition to
                // delete; all three are overwritten each pass, so no value leaks from the previous
                // condition.
                pdCndDeleteOrder.setConditionGroupTemplateCode(cnd.getConditionGroupTemplateCode());
                pdCndDeleteOrder.setConditionGroupCode(cnd.getConditionGroupCode());
                pdCndDeleteOrder.setConditionCode(cnd.getConditionCode());
                // Each call runs the full manager action for one condition; with three conditions
                // the manager is invoked three times with the same order object.
                this.productConditionDeleteManager.doAction(pdCndDeleteOrder, context);
            }
        }
    }

    /**
     * 删除条件组和条件组产品关系
     * @param in
     * @return
     */
    private boolean deleteCndGrpNPdCndGrpRel(ProductDeleteOrder in) {

        // Holds the result of the last group-relation deletion only; stays false when the product
        // has no condition groups.
        boolean returnBoolean = false;
        ProductConditionQueryListOrder pdCndQryListOrder = new ProductConditionQueryListOrder();
        pdCndQryListOrder.setTntInstId(in.getTntInstId());
        pdCndQryListOrder.setCode(in.getCode());
        // This query is keyed by tenant and product code only; the information-classification code
        // is not set here, unlike the other helpers.
        List<Condition> cndList = productConditionGroupRelationRepository.getProductConditionGroupList(pdCndQryListOrder);
        if (!CollectionUtils.isEmpty(cndList)) {
            for (Condition cnd : cndList) {

                // The listed Condition rows are reused as delete inputs after the request's common
                // arguments are applied to each.
                CommonCoreArguments.setCommonArguments(cnd, in);
                // The condition group itself is deleted before its link to the product; the
                // group-delete result is not kept.
                conditionGroupRepository.deleteConditionGroup(cnd);

                // Overwritten on every iteration, so with groups X and Y the method returns Y's
                // relation-delete result.
                returnBoolean = productConditionGroupRelationRepository.deleteProductConditionGroupRel(cnd);
            }
        }
        return returnBoolean;
    }

    /**
     * 根据产品代码、产品信息分类代码删除产品关联关系
     * 
     * @param in
     * @return 删除结果
     */
    private boolean deletePdRel(ProductDeleteOrder in, ProductOperationContext context) {
        // Like the other child helpers, returns false for an empty list and otherwise the outcome
        // of the final row's deletion.
        boolean returnBoolean = false;

        ProductBaseQueryOrder pdBaseQryOrder = new ProductBaseQueryOrder();
        pdBaseQryOrder.setTntInstId(in.getTntInstId());
        pdBaseQryOrder.setCode(in.getCode());
        pdBaseQryOrder.setPdInfoDscd(in.getPdInfoDscd());
        // Lists this product's own relation rows by tenant, code and information-classification
        // code, the same query the outgoing-relation guard uses.
        List<ProductRelation> listProductRelation = productRelationRepository.getListProductRelation(pdBaseQryOrder);

        if (!CollectionUtils.isEmpty(listProductRelation)) {
            for (ProductRelation productRelation : listProductRelation) {

                // Each fetched row is reused as its own delete input after the request's common
                // arguments are applied.
                CommonCoreArguments.setCommonArguments(productRelation, in);
                returnBoolean = productRelationRepository.deleteProductRelation(productRelation);
            }
        }
        return returnBoolean;
    }

    /**
     * 根据产品代码、产品信息分类代码删除产品文档关联信息
     * 
     * @param in
     * @return 删除结果
     */
    private boolean deletePdDocDtl(ProductDeleteOrder in, ProductOperationContext context) {
        // Same query-then-delete pattern for document relations; the returned flag tracks only the
        // last deleted row.
        boolean returnBoolean = false;

        ProductBaseQueryOrder pdBaseQryOrder = new ProductBaseQueryOrder();
        pdBaseQryOrder.setTntInstId(in.getTntInstId());
        pdBaseQryOrder.setPdInfoDscd(in.getPdInfoDscd());
        pdBaseQryOrder.setCode(in.getCode());
        // Keys match the other helpers; setting information code before product code has no effect
        // on the query.
        List<ProductDocumentRelation> listProductDocumentRelation = productDocumentRelationRepository
            .getListProductDocumentRelation(pdBaseQryOrder);

        if (!CollectionUtils.isEmpty(listProductDocumentRelation)) {
            for (ProductDocumentRelation productDocumentRelation : listProductDocumentRelation) {

                // Fetched document rows double as delete inputs once common arguments are applied.
                CommonCoreArguments.setCommonArguments(productDocumentRelation, in);
                returnBoolean = productDocumentRelationRepository.deleteProductDocumentRelation(productDocumentRelation);
            }
        }
        return returnBoolean;
    }

    /**
     * 根据产品代码、产品信息分类代码删除产品客户关联信息
     * 
     * @param in
     * @return 删除结果
     */
    private boolean deletePdCustRel(ProductDeleteOrder in, ProductOperationContext context) {
        // Customer relations follow the same pattern: empty list gives false, otherwise the final
        // row's deletion result.
        boolean returnBoolean = false;

        ProductBaseQueryOrder pdBaseQryOrder = new ProductBaseQueryOrder();
        pdBaseQryOrder.setTntInstId(in.getTntInstId());
        pdBaseQryOrder.setCode(in.getCode());
        pdBaseQryOrder.setPdInfoDscd(in.getPdInfoDscd());
        List<ProductCustomerRelation> listProductCustomerRelation = productCustomerRelationRepository
            .getListProductCustomerRelation(pdBaseQryOrder);
        if (!CollectionUtils.isEmpty(listProductCustomerRelation)) {
            for (ProductCustomerRelation productCustomerRelation : listProductCustomerRelation) {

                CommonCoreArguments.setCommonArguments(productCustomerRelation, in);
                // Each customer relation row is deleted individually; no bulk delete by product
                // key is used.
                returnBoolean = productCustomerRelationRepository.deleteProductCustomerRelation(productCustomerRelation);
            }
        }
        return returnBoolean;
    }

    /**
     * Removes additional information rows for the product, one repository delete per fetched row.
     */
    private boolean deletePdAddtnInfoDtl(ProductDeleteOrder in, ProductOperationContext context) {
        boolean returnBoolean = false;

        ProductBaseQueryOrder pdBaseQryOrder = new ProductBaseQueryOrder();
        pdBaseQryOrder.setTntInstId(in.getTntInstId());
        pdBaseQryOrder.setCode(in.getCode());
        pdBaseQryOrder.setPdInfoDscd(in.getPdInfoDscd());
        List<ProductAdditionInfo> listProductAdditionInfo = productAdditionInfoRepository.getListProductAdditionInfo(pdBaseQryOrder);
        if (!CollectionUtils.isEmpty(listProductAdditionInfo)) {
            for (ProductAdditionInfo productAdditionInfo : listProductAdditionInfo) {

                CommonCoreArguments.setCommonArguments(productAdditionInfo, in);
                returnBoolean = productAdditionInfoRepository.deleteProductAdditionInfo(productAdditionInfo);
            }
        }
        return returnBoolean;
    }

    /**
     * Alias names are read and deleted through the name detail repository, one row at a time.
     */
    private boolean deletePdAliasNmDtl(ProductDeleteOrder in, ProductOperationContext context) {
        boolean returnBoolean = false;
        ProductBaseQueryOrder pdBaseQryOrder = new ProductBaseQueryOrder();
        pdBaseQryOrder.setTntInstId(in.getTntInstId());
        pdBaseQryOrder.setCode(in.getCode());
        pdBaseQryOrder.setPdInfoDscd(in.getPdInfoDscd());
        List<ProductAliasName> listProductAliasName = productNameDetailRepository.getListProductNameDetail(pdBaseQryOrder);
        if (!CollectionUtils.isEmpty(listProductAliasName)) {
            for (ProductAliasName productAliasName : listProductAliasName) {

                CommonCoreArguments.setCommonArguments(productAliasName, in);
                returnBoolean = productNameDetailRepository.deleteProductNameDetail(productAliasName);
            }
        }
        return returnBoolean;
    }

    /**
     * Removes branch relation rows for the product, one delete call per row.
     */
    private boolean deletePdBrnRel(ProductDeleteOrder in, ProductOperationContext context) {
        boolean returnBoolean = false;
        ProductBaseQueryOrder pdBaseQryOrder = new ProductBaseQueryOrder();
        pdBaseQryOrder.setTntInstId(in.getTntInstId());
        pdBaseQryOrder.setCode(in.getCode());
        pdBaseQryOrder.setPdInfoDscd(in.getPdInfoDscd());
        List<ProductBranchRelation> listProductBranchRelation = productBranchRelationRepository
            .getListProductBranchRelation(pdBaseQryOrder);
        if (!CollectionUtils.isEmpty(listProductBranchRelation)) {
            for (ProductBranchRelation productBranchRelation : listProductBranchRelation) {

                CommonCoreArguments.setCommonArguments(productBranchRelation, in);
                returnBoolean = productBranchRelationRepository.deleteProductBranchRelation(productBranchRelation);
            }
        }
        return returnBoolean;
    }

    /**
     * Removes passbook information rows for the product, one delete call per row.
     */
    private boolean deletePdPsbkPrntRel(ProductDeleteOrder in, ProductOperationContext context) {
        boolean returnBoolean = false;

        ProductBaseQueryOrder pdBaseQryOrder = new ProductBaseQueryOrder();
        pdBaseQryOrder.setTntInstId(in.getTntInstId());
        pdBaseQryOrder.setCode(in.getCode());
        pdBaseQryOrder.setPdInfoDscd(in.getPdInfoDscd());
        List<ProductPassbookInfo> listProductPassbookInfo = productPassbookInfoRepository.getListProductPassbookInfo(pdBaseQryOrder);
        if (!CollectionUtils.isEmpty(listProductPassbookInfo)) {
            for (ProductPassbookInfo productPassbookInfo : listProductPassbookInfo) {

                CommonCoreArguments.setCommonArguments(productPassbookInfo, in);
                returnBoolean = productPassbookInfoRepository.deleteProductPassbookInfo(productPassbookInfo);
            }
        }
        return returnBoolean;
    }

    /**
     * Removes employee relation rows for the product, one delete call per row.
     */
    private boolean deletePdEmployeeRel(ProductDeleteOrder in, ProductOperationContext context) {
        boolean returnBoolean = false;
        ProductBaseQueryOrder pdBaseQryOrder = new ProductBaseQueryOrder();
        pdBaseQryOrder.setTntInstId(in.getTntInstId());
        pdBaseQryOrder.setCode(in.getCode());
        pdBaseQryOrder.setPdInfoDscd(in.getPdInfoDscd());
        List<ProductEmployeeRelation> listProductEmployeeRelation = productEmployeeRelationRepository
            .getListProductEmployeeRelation(pdBaseQryOrder);
        if (!CollectionUtils.isEmpty(listProductEmployeeRelation)) {
            for (ProductEmployeeRelation productEmployeeRelation : listProductEmployeeRelation) {

                CommonCoreArguments.setCommonArguments(productEmployeeRelation, in);
                returnBoolean = productEmployeeRelationRepository.deleteProductEmployeeRelation(productEmployeeRelation);
            }
        }
        return returnBoolean;
    }

    /**
     * Removes merchant relation rows for the product, one delete call per row.
     */
    private boolean deletePdMrchntRel(ProductDeleteOrder in, ProductOperationContext context) {
        boolean returnBoolean = false;

        ProductBaseQueryOrder pdBaseQryOrder = new ProductBaseQueryOrder();
        pdBaseQryOrder.setTntInstId(in.getTntInstId());
        pdBaseQryOrder.setCode(in.getCode());
        pdBaseQryOrder.setPdInfoDscd(in.getPdInfoDscd());
        List<ProductMerchantRelation> listProductMerchantRelation = productMerchantRelationRepository
            .getListProductMerchantRelation(pdBaseQryOrder);
        if (!CollectionUtils.isEmpty(listProductMerchantRelation)) {
            for (ProductMerchantRelation productMerchantRelation : listProductMerchantRelation) {

                CommonCoreArguments.setCommonArguments(productMerchantRelation, in);
                returnBoolean = productMerchantRelationRepository.deleteProductMerchantRelation(productMerchantRelation);
            }
        }
        return returnBoolean;
    }

    /**
     * Removes business category relation rows for the product, one delete call per row.
     */
    private boolean deletePdBizCtgryRel(ProductDeleteOrder in, ProductOperationContext context) {
        boolean returnBoolean = false;

        ProductBaseQueryOrder pdBaseQryOrder = new ProductBaseQueryOrder();
        pdBaseQryOrder.setTntInstId(in.getTntInstId());
        pdBaseQryOrder.setCode(in.getCode());
        pdBaseQryOrder.setPdInfoDscd(in.getPdInfoDscd());

        List<ProductBizCategoryRelation> listProductBizCategoryRelation = productBizCategoryRelationRepository
            .getListProductBizCategoryRelation(pdBaseQryOrder);
        if (!CollectionUtils.isEmpty(listProductBizCategoryRelation)) {
            for (ProductBizCategoryRelation productBizCategoryRelation : listProductBizCategoryRelation) {

                CommonCoreArguments.setCommonArguments(productBizCategoryRelation, in);
                returnBoolean = productBizCategoryRelationRepository.deleteProductBizCategoryRelation(productBizCategoryRelation);
            }
        }
        return returnBoolean;
    }

    /**
     * Removes customer segment relation rows for the product, one delete call per row.
     */
    private boolean deletePdCustSegRel(ProductDeleteOrder in, ProductOperationContext context) {
        boolean returnBoolean = false;
        ProductBaseQueryOrder pdBaseQryOrder = new ProductBaseQueryOrder();
        pdBaseQryOrder.setTntInstId(in.getTntInstId());
        pdBaseQryOrder.setCode(in.getCode());
        pdBaseQryOrder.setPdInfoDscd(in.getPdInfoDscd());
        List<ProductCustomerSegmentRelation> listProductCustomerSegmentRelation = productCustomerSegmentRelationRepository
            .getListProductCustomerSegmentRelation(pdBaseQryOrder);
        if (!CollectionUtils.isEmpty(listProductCustomerSegmentRelation)) {
            for (ProductCustomerSegmentRelation productCustomerSegmentRelation : listProductCustomerSegmentRelation) {

                CommonCoreArguments.setCommonArguments(productCustomerSegmentRelation, in);
                returnBoolean = productCustomerSegmentRelationRepository
                    .deleteProductCustomerSegmentRelation(productCustomerSegmentRelation);
            }
        }
        return returnBoolean;
    }

    /**
     * Queries classification links by tenant, information-classification code and information
     * code, then deletes each through a freshly built order; returns nothing.
     */
    private void _deletePdClassification(ProductDeleteOrder in) {

        ClassificationInformationRelationOrder clRelQin = new ClassificationInformationRelationOrder();
        clRelQin.setTntInstId(in.getTntInstId());
        clRelQin.setPdInfoDscd(in.getPdInfoDscd());
        clRelQin.setPdInformationCode(in.getCode());

        List<ClassificationInformationRelation> clList = this.classificationInformationRelationRepository
            .queryClassificationInformationRelationList(clRelQin);
        if (!CollectionUtils.isEmpty(clList)) {
            for (ClassificationInformationRelation cl : clList) {
                // A new delete order per row, unlike deletePdCnd, so no field from a previous link
                // carries over.
                ClassificationInformationRelationOrder clRelDIn = new ClassificationInformationRelationOrder();
                // Common arguments are applied first so the key fields set below come from the
                // stored link rather than from the request.
                CommonCoreArguments.setCommonArguments(clRelDIn, in);
                clRelDIn.setPdInformationCode(cl.getPdInformationCode());
                clRelDIn.setClassificationStructureDistinctionCode(cl.getClassificationStructureDistinctionCode());
                clRelDIn.setClassificationCode(cl.getClassificationCode());
                // Apply start date is part of the delete key, so two links that differ only by
                // start date are deleted separately.
                clRelDIn.setApplyStartDate(cl.getApplyStartDate());

                this.classificationInformationRelationRepository.deleteClassificationInformationRelation(clRelDIn);
            }
        }
    }

    /**
     * 删除固利关联数据
     * @param in
     */
    private void _deletePdPrimeInterestRelation(ProductDeleteOrder in) {

        // The relation model itself serves as the query filter, carrying tenant,
        // information-classification code and product code.
        ProductPrimeInterestRelation inOrder = new ProductPrimeInterestRelation();
        inOrder.setTntInstId(in.getTntInstId());
        inOrder.setPdInfoDscd(in.getPdInfoDscd());
        inOrder.setCode(in.getCode());

        List<ProductPrimeInterestRelation> primeList = productPrimeInterestRelationRepositoryImpl
            .getProductPrimeInterestRelationList(inOrder);
        if (!CollectionUtils.isEmpty(primeList)) {
            for (ProductPrimeInterestRelation primeRelation : primeList) {
                // Only project id and last modifier are copied from the request here, rather than
                // the full common arguments used elsewhere.
                primeRelation.setProjectId(in.getProjectId());
                primeRelation.setLastModifier(in.getLastModifier());
                // Deletion goes by primary key of each fetched row; an empty or null list deletes
                // nothing.
                this.productPrimeInterestRelationRepositoryImpl.deleteProductPrimeInterestRelationByPk(primeRelation);
            }
        }

    }

    /**
     * Builds a bare ProductBase carrying only the product code plus the request's common arguments
     * and returns the repository's delete result, which becomes handle's return value.
     */
    private boolean _deletePdBase(ProductDeleteOrder in) {
        boolean bSuccess = false;
        // 构造产品对象
        ProductBase pdBase = new ProductBase();
        pdBase.setCode(in.getCode());
        // 设置通用参数
        CommonCoreArguments.setCommonArguments(pdBase, in);
        // 删除产品数据
        bSuccess = this.productRepository.deleteProductBase(pdBase);
        return bSuccess;
    }

    /**
     * 产品状态历史信息删除功能
     * @param in
     * @return
     */
    private boolean deletePdStsHist(ProductDeleteOrder in) {
        // Stays false when no status history exists, otherwise reflects the last history row
        // deleted.
        boolean returnBoolean = false;

        ProductBaseQueryOrder pdBaseQryOrder = new ProductBaseQueryOrder();
        pdBaseQryOrder.setTntInstId(in.getTntInstId());
        pdBaseQryOrder.setCode(in.getCode());
        pdBaseQryOrder.setPdInfoDscd(in.getPdInfoDscd());
        // The repository returns history rows typed as query-list orders, and these same objects
        // are passed back to the delete call.
        List<ProductStatusHistoryQueryListOrder> pdStsHistQryListOrderList = productHistoryRepository
            .getProductHistoryList(pdBaseQryOrder);

        if (!CollectionUtils.isEmpty(pdStsHistQryListOrderList)) {
            for (ProductStatusHistoryQueryListOrder pdStsHistQryListOrder : pdStsHistQryListOrderList) {
                // Common arguments are applied to each history row before it is used as the delete
                // input.
                CommonCoreArguments.setCommonArguments(pdStsHistQryListOrder, in);
                returnBoolean = productHistoryRepository.deleteProductHistory(pdStsHistQryListOrder);
            }
        }
        return returnBoolean;
    }

    /**
     * 根据产品编码，产品信息分类代码检查产品关联表是否存在记录
     * 
     * @param in
     * @return true: 产品关联关系表存在记录
     */
    private boolean _checkPdRelationExist(ProductBaseQueryOrder in) {
        // True when the product relation list for these keys is non-empty; a null list counts as
        // empty, so no relation is assumed.
        return !CollectionUtils.isEmpty(productRelationRepository.getListProductRelation(in));
    }

    /**
     * 根据产品代码和产品信息分类代码检查产品是否被设置为特定产品的关联产品
     * 
     * @param in
     * @return 检查结果
     */
    private boolean _checkRelPdRelationExist(ProductDeleteOrder in) {
        // Delegates to the repository with tenant, product code and information-classification
        // code in that order; check treats a true result as a blocking reference from another
        // product.
        return productRelationRepository.checkRelatedProductRelationExist(in.getTntInstId(), in.getCode(), in.getPdInfoDscd());
    }

}
