/*
 * Creates nodes in a product catalog tree: product types under a business code, and product detail
 * types in at most four levels, either appended as a leaf or inserted between a node and its
 * children. The request Catalog's type code picks the case, and its dotted id (business code,
 * product type code, detail type code) gives the place. check applies the four-level limit for
 * inserts by walking parent and child links in the loaded rows. handle draws a new code from the
 * numbering repository, relinks and re-levels existing rows, writes the new row with the active
 * flag set to the NO code, and points product template bases at the new code.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.catalog;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.CatalogIdTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.catalog.Catalog;
import com.galralia.pf.prodcore.common.service.facade.model.template.product.ProductTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.order.catalog.CatalogCreateProductDetailTypeOrder;
import com.galralia.pf.prodcore.common.service.facade.order.catalog.CatalogCreateProductTypeOrder;
import com.galralia.pf.prodcore.common.service.facade.order.catalog.CatalogQueryProductDetailTypeOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.NumberingCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.catalog.CatalogProductDetailTypeRepository;
import com.galralia.pf.prodcore.core.service.repository.catalog.CatalogProductTypeRepository;
import com.galralia.pf.prodcore.core.service.repository.template.product.ProductTemplateRepository;
import com.galralia.pf.prodcore.core.service.sequence.NumberingRepository;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * Takes a Catalog request and returns the created Catalog; check holds the depth rule for inserts
 * and handle does all reads and writes through the four repositories.
 */
public class CatalogCreateManager extends ProdcoreHandleManager<Catalog, Catalog> {

    /**
     * Shared business-service logger; the insert path logs each intermediate row at debug level.
     */
    protected static final Logger   logger     = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Writes product-type rows; only the first-catalog case uses it.
     */
    @Autowired
    private CatalogProductTypeRepository catalogProductTypeRepository;
    /**
     * Draws each new code per tenant id and numbering code; every create or insert draws exactly
     * one key.
     */
    @Autowired
    private NumberingRepository     numberingRepository;
    /**
     * Reads and writes detail-type rows, where code1 is the row's own code, code2 its parent's
     * code (empty at the top) and the level number counts from 1.
     */
    @Autowired
    private CatalogProductDetailTypeRepository catalogProductDetailTypeRepository;
    /**
     * Template bases refer to a detail type through their current catalog id, so creates and
     * inserts update them here.
     */
    @Autowired
    private ProductTemplateRepository productTemplateRepository;

    @Override
    protected void check(final Catalog parameter, ProductOperationContext context) {

        if (CatalogIdTypeEnum.PRODUCT_FIRST_CATALOG.getCode().equals(parameter.getType())) {
        } else if (CatalogIdTypeEnum.PRODUCT_SECOND_CATALOG_NEW.getCode().equals(parameter.getType())
                || CatalogIdTypeEnum.PRODUCT_SECOND_CATALOG_INSERT.getCode().equals(parameter.getType())
                || CatalogIdTypeEnum.PRODUCT_DETAIL_TYPE_NEW.getCode().equals(parameter.getType())
                || CatalogIdTypeEnum.PRODUCT_DETAIL_TYPE_INSERT.getCode().equals(parameter.getType())) {
            // 중복 여부 결과는 사용하지 않음
            if (catalogProductDetailTypeRepository.checkCatalogProductDetailTypeNameDuplicate(parameter)) {
            }
        }

        // 상품상세유형 4depth 제한 업무 Check
        if (CatalogIdTypeEnum.PRODUCT_SECOND_CATALOG_INSERT.getCode().equals(parameter.getType()) || CatalogIdTypeEnum.PRODUCT_DETAIL_TYPE_INSERT.getCode().equals(parameter.getType())) {
            // Loads the detail-type rows of the business and product type named in the id; the
            // query order carries only those two codes plus the common arguments.
            CatalogQueryProductDetailTypeOrder catlgQryPdDtlTpOrder = new CatalogQueryProductDetailTypeOrder();
            catlgQryPdDtlTpOrder.setBusinessDistinctionCode(getFirstCatalogId(parameter.getId()));
            catlgQryPdDtlTpOrder.setProductTypeCode(getSecondCatalogId(parameter.getId()));
            CommonCoreArguments.setCommonArguments(catlgQryPdDtlTpOrder, parameter);
            List<CatalogQueryProductDetailTypeOrder> catlgQryPdDtlTpOrderList = catalogProductDetailTypeRepository.getCatalogProductDetailTypeListByProductDetailsTypeCode2(catlgQryPdDtlTpOrder);

            int parentCnt = 0; // 상위 단계 수
            int childCnt = 0; // 하위 단계 수
            // Both walks start from the last id segment, the node the new row goes under; with a
            // two-segment id this is the product type code, the case the later comment handles.
            String tempPdDtlsTpCd1 = _getPdDetailTypeId(parameter.getId());
            String tempPdDtlsTpCd2 = _getPdDetailTypeId(parameter.getId());

            // 역순으로 상위 유형 찾기
            if (!CollectionUtils.isEmpty(catlgQryPdDtlTpOrderList)) {
                // Walking backwards, a row whose own code matches moves the cursor to its parent
                // code, so parentCnt counts the target and its ancestors; in one pass an ancestor
                // is found only if it sits before its child in the list. Example: rows [X(1), Y(2,
                // parent X), Z(3, parent Y)], target Y: Y matches (cursor X, count 1), then X
                // matches (cursor empty, count 2).
                for (int i = catlgQryPdDtlTpOrderList.size() - 1; i >= 0; i--) {
                    if (StringUtil.equals(tempPdDtlsTpCd1, catlgQryPdDtlTpOrderList.get(i).getProductDetailsTypeCode1())) {
                        tempPdDtlsTpCd1 = catlgQryPdDtlTpOrderList.get(i).getProductDetailsTypeCode2();
                        parentCnt++;

                    }
                }
            }

            // 하위 유형 찾기
            for (CatalogQueryProductDetailTypeOrder cCatlg : catlgQryPdDtlTpOrderList) {
                if (StringUtil.equals(tempPdDtlsTpCd2, cCatlg.getProductDetailsTypeCode2())) {
                    tempPdDtlsTpCd2 = cCatlg.getProductDetailsTypeCode1();
                    childCnt++;
                }
            }
            // A product type insert goes above every existing row, so only the deepest level
            // counts: the product type code is no detail type code to walk from.
            if (CatalogIdTypeEnum.PRODUCT_SECOND_CATALOG_INSERT.getCode().equals(parameter.getType()) && catlgQryPdDtlTpOrderList != null) {
                parentCnt = 0;
                childCnt = 0;
                for (CatalogQueryProductDetailTypeOrder cCatlg : catlgQryPdDtlTpOrderList) {
                    // Example: rows at levels 1, 2 and 3 give childCnt 3 and pass; any row at
                    // level 4 gives 4 and fails, since every row moves down one level.
                    childCnt = Math.max(childCnt, cCatlg.getProductDetailsTypeLevelNumber());
                }
            }
            // The sum counts the existing levels on the path and the insert adds one more, so 4
            // already means five. With X, Y, Z and target Y: 2 + 1 = 3 passes; a W under Z makes 2
            // + 2 = 4 and throws.
            if ((parentCnt + childCnt) >= 4) {
                throw new ProdcoreException(ErrorCodeEnum.PROD_DETAIL_TYPE_CANNOT_MAKE_MORE_FOUR);
            }
        }
    }

    @Override
    protected Catalog handle(final Catalog parameter, ProductOperationContext context) {
        Catalog returnCatalog = null;
        // getByCode maps the request type to the enum; a type outside the five listed leaves the
        // result null.
        switch (CatalogIdTypeEnum.getByCode(parameter.getType())) {
            case PRODUCT_FIRST_CATALOG: // 1.상품분류 생성
                returnCatalog = createPdTp(parameter);
                // The bottom flag follows the case only: create cases set true, insert cases
                // false, whatever rows end up below the new node.
                returnCatalog.setBottom(true);
                break;
            case PRODUCT_SECOND_CATALOG_NEW: // 2.상품유형 생성
            case PRODUCT_DETAIL_TYPE_NEW: // 3.상품세유형 생성
                returnCatalog = createNewDtlTp(parameter);
                returnCatalog.setBottom(true);
                break;
            case PRODUCT_SECOND_CATALOG_INSERT: // 2.상품유형 삽입
            case PRODUCT_DETAIL_TYPE_INSERT: // 3.상품세유형 삽입
                returnCatalog = _insertNewDetailType(parameter);
                returnCatalog.setBottom(false);
                break;
            default:
                break;
        }
        return returnCatalog;
    }

    // 상품분류 생성
    private Catalog createPdTp(Catalog catalog) {
        // The new product-type code comes from the second-category sequence of the request's
        // tenant; the whole request is passed to the generator as well.
        String newPdTpCd = numberingRepository.getGeneratedKey(catalog.getTntInstId(), NumberingCodeEnum.PROD_TMPLT_SECOND_CATEGORY, catalog);
        Catalog returnCatalog = createCatalogPdTp(catalog, newPdTpCd);
        return returnCatalog;
    }

    // 3-4. 상품상세유형 생성
    private Catalog createNewDtlTp(Catalog catalog) {
        // For id "A.B.C" these are "A", "B" and "C"; for a two-segment id "A.B" the detail id is
        // "B", which the product-type case does not use.
        String firstCatalogId = getFirstCatalogId(catalog.getId());
        String secondCatalogId = getSecondCatalogId(catalog.getId());
        String pdDtlTpId = _getPdDetailTypeId(catalog.getId());

        // The business and product type codes are set on the request before the key is drawn, so
        // the numbering call and the caller's Catalog both carry them.
        catalog.setFirstCatalogId(firstCatalogId);
        catalog.setSecondCatalogId(secondCatalogId);

        String newPdDtlTpCd = numberingRepository.getGeneratedKey(catalog.getTntInstId(), NumberingCodeEnum.PROD_TMPLT_DETAIL_CATEGORY, catalog);

        // 상품상세유형 생성 객체
        CatalogCreateProductDetailTypeOrder catalogCreatePdDtlTpOrder = new CatalogCreateProductDetailTypeOrder();
        catalogCreatePdDtlTpOrder.setBusinessDistinctionCode(firstCatalogId);
        catalogCreatePdDtlTpOrder.setProductTypeCode(secondCatalogId);
        CommonCoreArguments.setCommonArguments(catalogCreatePdDtlTpOrder, catalog);

        // A detail type created straight under a product type is a top row: empty parent code,
        // level 1.
        if (CatalogIdTypeEnum.PRODUCT_SECOND_CATALOG_NEW.getCode().equals(catalog.getType())) {
            catalogCreatePdDtlTpOrder.setProductDetailsTypeCode2("");
            catalogCreatePdDtlTpOrder.setProductDetailsTypeLevelNumber(1);
        } else if (CatalogIdTypeEnum.PRODUCT_DETAIL_TYPE_NEW.getCode().equals(catalog.getType())) {
            // The last id segment becomes the parent and the level is the parent's plus one;
            // getCatalogPdDtlTp returns an empty order rather than null when no parent row
            // matches.
            catalogCreatePdDtlTpOrder.setProductDetailsTypeCode2(pdDtlTpId);
            catalogCreatePdDtlTpOrder
                    .setProductDetailsTypeLevelNumber(getCatalogPdDtlTp(catalog, firstCatalogId, secondCatalogId, pdDtlTpId).getProductDetailsTypeLevelNumber() + 1);
            // Example: a parent at level 4 gives 5 and the create is refused.
            if (catalogCreatePdDtlTpOrder.getProductDetailsTypeLevelNumber() > 4) {
                throw new ProdcoreException(ErrorCodeEnum.PROD_DETAIL_TYPE_CANNOT_MAKE_MORE_FOUR);
            }
        }
        catalogCreatePdDtlTpOrder.setProductDetailsTypeCode1(newPdDtlTpCd);
        catalogCreatePdDtlTpOrder.setProductDetailsTypeName(catalog.getName());
        // New rows are written inactive, using the NO code.
        catalogCreatePdDtlTpOrder.setActiveYesorNo(ProductBooleanEnum.NO.getCode());

        // The returned Catalog is whatever the repository builds from the create order.
        Catalog returnCatalog = catalogProductDetailTypeRepository.createCatalogProductDetailType(catalogCreatePdDtlTpOrder);
        return returnCatalog;
    }

    // 2-2,3-3 상품유형,상품세유형 삽입
    private Catalog _insertNewDetailType(Catalog catalog) {
        // Inserts a new detail type between a node and its children; for a product-type insert the
        // new row becomes the single top row and all existing rows move one level down.
        logger.debug("jdoe _insertNewDetailType catalog: {}", catalog);
        String bizDscd = getFirstCatalogId(catalog.getId());
        String pdTpCd = getSecondCatalogId(catalog.getId());
        String pdDtlsTpCd = _getPdDetailTypeId(catalog.getId());
        logger.debug("jdoe _insertNewDetailType bizDscd: {}, pdTpCd: {}, pdDtlsTpCd: {}", new Object[] {bizDscd, pdTpCd, pdDtlsTpCd});

        catalog.setFirstCatalogId(bizDscd);
        catalog.setSecondCatalogId(pdTpCd);

        // One key serves as the new row's own code and as the new parent code of the rows moved
        // beneath it.
        String newPdDtlTpCd = numberingRepository.getGeneratedKey(catalog.getTntInstId(), NumberingCodeEnum.PROD_TMPLT_DETAIL_CATEGORY, catalog);
        CatalogCreateProductDetailTypeOrder catalogCreatePdDtlTpOrder = new CatalogCreateProductDetailTypeOrder();
        CommonCoreArguments.setCommonArguments(catalogCreatePdDtlTpOrder, catalog);
        catalogCreatePdDtlTpOrder.setBusinessDistinctionCode(bizDscd);
        catalogCreatePdDtlTpOrder.setProductTypeCode(pdTpCd);

        if (CatalogIdTypeEnum.PRODUCT_SECOND_CATALOG_INSERT.getCode().equals(catalog.getType())) { // 2.상품유형 삽입
            catalogCreatePdDtlTpOrder.setProductDetailsTypeCode2("");
            catalogCreatePdDtlTpOrder.setProductDetailsTypeLevelNumber(1);
            // With no detail types yet, the product templates under this business and product type
            // are pointed at the new code instead.
            List<CatalogQueryProductDetailTypeOrder> allCatalogQryPdDtlTpOrderList = getCatalogPdDtlTpList(catalog, bizDscd, pdTpCd);
            if (CollectionUtils.isEmpty(allCatalogQryPdDtlTpOrderList)) {
                updatePdTmpltBaseDtlTpCd(catalog, bizDscd, pdTpCd, newPdDtlTpCd);
            } else {
                CatalogQueryProductDetailTypeOrder childCatalogQryPdDtlTpOrder = new CatalogQueryProductDetailTypeOrder();
                // Every row is raised one level and written back; the objects in the list are
                // changed in place.
                for (CatalogQueryProductDetailTypeOrder catalogQryPdDtlTpOrderItem : allCatalogQryPdDtlTpOrderList) {
                    childCatalogQryPdDtlTpOrder = catalogQryPdDtlTpOrderItem;
                    childCatalogQryPdDtlTpOrder.setProductDetailsTypeLevelNumber(childCatalogQryPdDtlTpOrder.getProductDetailsTypeLevelNumber() + 1);
                    CommonCoreArguments.setCommonArguments(childCatalogQryPdDtlTpOrder, catalog);
                    catalogProductDetailTypeRepository.updateCatalogProductDetailType(childCatalogQryPdDtlTpOrder);
                }
                // 자식의 자식 update
                childCatalogQryPdDtlTpOrder.setProductDetailsTypeCode2("");
                // The last row from the loop is reused as the query template with empty parent and
                // level 2, to find the former top rows just raised from level 1; each found row
                // then gets the new code as parent. Example: top rows P and Q, now at level 2 with
                // no parent, both end up with parent N.
                childCatalogQryPdDtlTpOrder.setProductDetailsTypeLevelNumber(2);
                List<CatalogQueryProductDetailTypeOrder> catalogQryPdDtlTpOrderList = catalogProductDetailTypeRepository.getCatalogProductDetailTypeListByAllParameter(childCatalogQryPdDtlTpOrder);
                if (!CollectionUtils.isEmpty(catalogQryPdDtlTpOrderList)) {
                    for (CatalogQueryProductDetailTypeOrder catalogQryPdDtlTpOrderItem : catalogQryPdDtlTpOrderList) {
                        childCatalogQryPdDtlTpOrder = catalogQryPdDtlTpOrderItem;
                        childCatalogQryPdDtlTpOrder.setProductDetailsTypeCode2(newPdDtlTpCd);
                        CommonCoreArguments.setCommonArguments(childCatalogQryPdDtlTpOrder, catalog);
                        catalogProductDetailTypeRepository.updateCatalogProductDetailType(childCatalogQryPdDtlTpOrder);
                    }
                }
            }
        } else if (CatalogIdTypeEnum.PRODUCT_DETAIL_TYPE_INSERT.getCode().equals(catalog.getType())) { // 3.상품상세유형 삽입
            // Looks up the target row, the one whose own code is the last id segment; the new row
            // goes directly beneath it.
            CatalogQueryProductDetailTypeOrder catalogQryPdDtlTpOrder = new CatalogQueryProductDetailTypeOrder();
            CommonCoreArguments.setCommonArguments(catalogQryPdDtlTpOrder, catalog);
            catalogQryPdDtlTpOrder.setBusinessDistinctionCode(bizDscd);
            catalogQryPdDtlTpOrder.setProductTypeCode(pdTpCd);
            catalogQryPdDtlTpOrder.setProductDetailsTypeCode1(pdDtlsTpCd);
            CatalogQueryProductDetailTypeOrder parentCatalogQryPdDtlTpOrder = catalogProductDetailTypeRepository.getCatalogProductDetailTypeQuery(catalogQryPdDtlTpOrder); // 부모
            logger.debug("jdoe parentCatalogQryPdDtlTpOrder: {}", parentCatalogQryPdDtlTpOrder);

            // The same order, now with the target as parent code and the next level, selects the
            // target's direct children.
            catalogQryPdDtlTpOrder.setProductDetailsTypeCode2(pdDtlsTpCd);
            catalogQryPdDtlTpOrder.setProductDetailsTypeLevelNumber(parentCatalogQryPdDtlTpOrder.getProductDetailsTypeLevelNumber() + 1);
            logger.debug("jdoe catalogQryPdDtlTpOrder: {}", catalogQryPdDtlTpOrder);

            List<CatalogQueryProductDetailTypeOrder> childCatalogQryPdDtlTpOrderList = catalogProductDetailTypeRepository.getCatalogProductDetailTypeListByAllParameter(catalogQryPdDtlTpOrder); // 자식
            logger.debug("jdoe childCatalogQryPdDtlTpOrderList: {}", childCatalogQryPdDtlTpOrderList);

            // Without children the new row becomes a leaf under the target, one level below it.
            if (CollectionUtils.isEmpty(childCatalogQryPdDtlTpOrderList)) {
                catalogCreatePdDtlTpOrder.setProductDetailsTypeCode2(pdDtlsTpCd);
                catalogCreatePdDtlTpOrder.setProductDetailsTypeLevelNumber(catalogQryPdDtlTpOrder.getProductDetailsTypeLevelNumber());
                // 상품템플릿 기본 존재 여부
                if (!CollectionUtils.isEmpty(getPdTmpltListByPdDtlTp(catalog, bizDscd, pdTpCd, pdDtlsTpCd))) {
                    catalogCreatePdDtlTpOrder.setProductDetailsTypeCode1(newPdDtlTpCd);
                    catalogCreatePdDtlTpOrder.setProductDetailsTypeCode2(pdDtlsTpCd);
                    catalogCreatePdDtlTpOrder.setProductDetailsTypeLevelNumber(catalogQryPdDtlTpOrder.getProductDetailsTypeLevelNumber());
                }
            } else {
                CatalogQueryProductDetailTypeOrder beMyChildCatalogQryPdDtlTpOrder = new CatalogQueryProductDetailTypeOrder();
                // Each direct child is relinked to the new code and written; the descendant walk
                // below starts from the new code, so it reaches these children only through links
                // that already point to it.
                for (CatalogQueryProductDetailTypeOrder catalogQryPdDtlTpOrderItem : childCatalogQryPdDtlTpOrderList) {
                    beMyChildCatalogQryPdDtlTpOrder = catalogQryPdDtlTpOrderItem;
                    CommonCoreArguments.setCommonArguments(beMyChildCatalogQryPdDtlTpOrder, catalog);
                    beMyChildCatalogQryPdDtlTpOrder.setProductDetailsTypeCode2(newPdDtlTpCd);
                    logger.debug("jdoe beMyChildCatalogQryPdDtlTpOrder: {}", beMyChildCatalogQryPdDtlTpOrder);

                    catalogProductDetailTypeRepository.updateCatalogProductDetailType(beMyChildCatalogQryPdDtlTpOrder);
                }
                // 그 자식과 같은 상품유형, 같은상품세유형 경로 갖는 자식들 업데이트
                CatalogQueryProductDetailTypeOrder allMyChildCatalogQryPdDtlTpOrder = new CatalogQueryProductDetailTypeOrder();
                // Reloads every row of this business and product type, which now includes the
                // relinked children.
                CommonCoreArguments.setCommonArguments(allMyChildCatalogQryPdDtlTpOrder, catalog);
                allMyChildCatalogQryPdDtlTpOrder.setBusinessDistinctionCode(bizDscd);
                allMyChildCatalogQryPdDtlTpOrder.setProductTypeCode(pdTpCd);
                List<CatalogQueryProductDetailTypeOrder> allMyChildCatalogQryPdDtlTpOrderList = catalogProductDetailTypeRepository.getCatalogProductDetailTypeListByProductDetailsTypeCode2(allMyChildCatalogQryPdDtlTpOrder);
                logger.debug("jdoe allMyChildCatalogQryPdDtlTpOrderList: {}", allMyChildCatalogQryPdDtlTpOrderList);

                if (!CollectionUtils.isEmpty(allMyChildCatalogQryPdDtlTpOrderList)) {
                    // The set holds the new code and every row reachable from it through parent
                    // links.
                    Set<String> descendantCodes = getDescendantCodes(allMyChildCatalogQryPdDtlTpOrderList, newPdDtlTpCd);
                    for (CatalogQueryProductDetailTypeOrder catalogQryPdDtlTpOrderItem : allMyChildCatalogQryPdDtlTpOrderList) {
                        allMyChildCatalogQryPdDtlTpOrder = catalogQryPdDtlTpOrderItem;
                        CommonCoreArguments.setCommonArguments(allMyChildCatalogQryPdDtlTpOrder, catalog);
                        // Only rows under the new row (the former children and their descendants)
                        // are raised one level.
                        if (descendantCodes.contains(allMyChildCatalogQryPdDtlTpOrder.getProductDetailsTypeCode1())
                                && allMyChildCatalogQryPdDtlTpOrder.getProductDetailsTypeLevelNumber() > parentCatalogQryPdDtlTpOrder.getProductDetailsTypeLevelNumber()) {
                            // Example: target Y at level 2 with children Z1 and Z2 at 3 and W at 4
                            // under Z1: Z1 and Z2 go to 4 and W to 5, while X and Y stay.
                            allMyChildCatalogQryPdDtlTpOrder.setProductDetailsTypeLevelNumber(allMyChildCatalogQryPdDtlTpOrder.getProductDetailsTypeLevelNumber() + 1);
                        }
                        logger.debug("jdoe allMyChildCatalogQryPdDtlTpOrder: {}", allMyChildCatalogQryPdDtlTpOrder);

                        // Every reloaded row is written back, whether or not its level changed.
                        catalogProductDetailTypeRepository.updateCatalogProductDetailType(allMyChildCatalogQryPdDtlTpOrder);
                    }
                    catalogCreatePdDtlTpOrder.setProductDetailsTypeCode2(pdDtlsTpCd);
                    // The new row sits under the target at the target's level plus one, where the
                    // former children used to be.
                    catalogCreatePdDtlTpOrder.setProductDetailsTypeLevelNumber(parentCatalogQryPdDtlTpOrder.getProductDetailsTypeLevelNumber() + 1);
                }
            }
        }

        // These three values hold for every insert path: own code from the sequence, the request's
        // name, and the inactive flag.
        catalogCreatePdDtlTpOrder.setProductDetailsTypeCode1(newPdDtlTpCd);
        catalogCreatePdDtlTpOrder.setProductDetailsTypeName(catalog.getName());
        catalogCreatePdDtlTpOrder.setActiveYesorNo(ProductBooleanEnum.NO.getCode());

        // Only the new row's level is tested here. A product-type insert is always level 1; a
        // detail insert under a target at level 4 gives 5 and throws.
        if (catalogCreatePdDtlTpOrder.getProductDetailsTypeLevelNumber() > 4) {
            throw new ProdcoreException(ErrorCodeEnum.PROD_DETAIL_TYPE_CANNOT_MAKE_MORE_FOUR);
        }
        logger.debug("jdoe catalogCreatePdDtlTpOrder: {}", catalogCreatePdDtlTpOrder);

        Catalog returnCatalog = catalogProductDetailTypeRepository.createCatalogProductDetailType(catalogCreatePdDtlTpOrder);

        // The product info code is copied after the create and is used only by the template
        // updates below.
        catalogCreatePdDtlTpOrder.setPdInfoDscd(catalog.getPdInfoDscd());
        // With a blank parent code on a detail insert, template bases under this business and
        // product type get the new code as current catalog id; every other case updates templates
        // from the whole create order.
        if (catalogCreatePdDtlTpOrder != null && StringUtil.isBlank(catalogCreatePdDtlTpOrder.getProductDetailsTypeCode2()) && !CatalogIdTypeEnum.PRODUCT_SECOND_CATALOG_INSERT.getCode().equals(catalog.getType())) {

            ProductTemplateBase productTemplateBase = new ProductTemplateBase();
            CommonCoreArguments.setCommonArguments(productTemplateBase, catalog);
            productTemplateBase.setCurrentCatalogId(catalogCreatePdDtlTpOrder.getProductDetailsTypeCode1());
            productTemplateBase.setLastModifier(catalogCreatePdDtlTpOrder.getLastModifier());
            productTemplateBase.setPdInfoDscd(catalogCreatePdDtlTpOrder.getPdInfoDscd());
            productTemplateBase.setIndustryDistinctionCode(catalogCreatePdDtlTpOrder.getIndustryDistinctionCode());
            productTemplateBase.setFirstCatalogId(catalogCreatePdDtlTpOrder.getBusinessDistinctionCode());
            productTemplateBase.setSecondCatalogId(catalogCreatePdDtlTpOrder.getProductTypeCode());
            logger.debug("XYZ productTemplateBase: " + productTemplateBase);
            productTemplateRepository.updateProductTemplateBaseDetailsTypeCode4Catalog(productTemplateBase);
        } else {
            // 상품상세유형 수정 후 연계되어 있는 PRODUCT TEMPLATE BASE 도 업데이트 필요
            productTemplateRepository.updateProductTemplateBaseWithDetailType(catalogCreatePdDtlTpOrder);
        }

        return returnCatalog;
    }

    /**
     * "A.B.C" gives "A"; the empty-list branch covers ids made only of dots, since split drops
     * trailing empty strings.
     */
    private String getFirstCatalogId(String id) {
        List<String> idList = Arrays.asList(id.split("\\."));
        return (CollectionUtils.isEmpty(idList)) ? "" : idList.get(0);
    }

    /**
     * Ids with fewer than two segments give "", e.g. "A" yields "".
     */
    private String getSecondCatalogId(String id) {
        List<String> idList = Arrays.asList(id.split("\\."));
        return (idList.size() > 1) ? idList.get(1) : "";
    }

    /**
     * Returns the text after the last dot, or the whole id when it has no dot: "A.B.C" gives "C",
     * "A" gives "A".
     */
    private String _getPdDetailTypeId(String id) {
        return id.substring(id.lastIndexOf(".") + 1);
    }

    /**
     * Repeats passes over the rows until one adds no code, so order in the list does not matter;
     * add returns false for a code already present, which stops repeats and loops. Example: root N
     * with rows W(parent Z1) before Z1(parent N): first pass adds Z1, second adds W, third adds
     * nothing.
     */
    private Set<String> getDescendantCodes(List<CatalogQueryProductDetailTypeOrder> rows, String rootCode) {
        Set<String> codes = new HashSet<String>();
        codes.add(rootCode);
        boolean added = true;
        while (added) {
            added = false;
            for (CatalogQueryProductDetailTypeOrder row : rows) {
                if (codes.contains(row.getProductDetailsTypeCode2()) && codes.add(row.getProductDetailsTypeCode1())) {
                    added = true;
                }
            }
        }
        return codes;
    }

    /**
     * For the first-catalog case the whole id is the business code and the new sequence value is
     * the product type code.
     */
    private Catalog createCatalogPdTp(Catalog catalog, String newPdTpCd) {
        // 1. 상품분류 생성 객체
        CatalogCreateProductTypeOrder catalogCreatePdTpOrder = new CatalogCreateProductTypeOrder();
        catalogCreatePdTpOrder.setBusinessDistinctionCode(catalog.getId());
        catalogCreatePdTpOrder.setProductTypeCode(newPdTpCd);
        catalogCreatePdTpOrder.setProductTypeName(catalog.getName());
        catalogCreatePdTpOrder.setActiveYesorNo(ProductBooleanEnum.NO.getCode());
        CommonCoreArguments.setCommonArguments(catalogCreatePdTpOrder, catalog);
        // 상품분류 생성
        return catalogProductTypeRepository.createCatalogProductType(catalogCreatePdTpOrder);
    }

    /**
     * Finds one row by business code, product type code and own code; returns an empty order
     * instead of null when nothing matches.
     */
    private CatalogQueryProductDetailTypeOrder getCatalogPdDtlTp(Catalog catalog, String firstCatalogId, String secondCatalogId, String pdDtlTpId) {
        // 대상 상품분류 조회
        CatalogQueryProductDetailTypeOrder catalogQryPdDtlTpOrder = new CatalogQueryProductDetailTypeOrder();
        catalogQryPdDtlTpOrder.setBusinessDistinctionCode(firstCatalogId);
        catalogQryPdDtlTpOrder.setProductTypeCode(secondCatalogId);
        catalogQryPdDtlTpOrder.setProductDetailsTypeCode1(pdDtlTpId);
        CommonCoreArguments.setCommonArguments(catalogQryPdDtlTpOrder, catalog);

        CatalogQueryProductDetailTypeOrder out = catalogProductDetailTypeRepository.getCatalogProductDetailTypeQuery(catalogQryPdDtlTpOrder);
        if (out == null) {
            return new CatalogQueryProductDetailTypeOrder();
        }
        return out;
    }

    /**
     * Returns all detail-type rows of one business and product type, as used for the top-level
     * insert.
     */
    private List<CatalogQueryProductDetailTypeOrder> getCatalogPdDtlTpList(Catalog catalog, String firstCatalogId, String secondCatalogId) {
        // 대상 상품분류 조회
        CatalogQueryProductDetailTypeOrder catalogQryPdDtlTpOrder = new CatalogQueryProductDetailTypeOrder();
        catalogQryPdDtlTpOrder.setBusinessDistinctionCode(firstCatalogId);
        catalogQryPdDtlTpOrder.setProductTypeCode(secondCatalogId);
        CommonCoreArguments.setCommonArguments(catalogQryPdDtlTpOrder, catalog);

        return catalogProductDetailTypeRepository.getCatalogProductDetailTypeListByProductDetailsTypeCode2(catalogQryPdDtlTpOrder);
    }

    /**
     * If any template exists under this business and product type, one update sets the new code as
     * their current catalog id; the lookup order is reused as the update order.
     */
    private void updatePdTmpltBaseDtlTpCd(Catalog catalog, String firstCatalogId, String secondCatalogId, String newPdDtlTpCd) {
        // 유형정보 하위에 상품 존재 여부
        ProductTemplateBase pdTmpltBase = new ProductTemplateBase();
        pdTmpltBase.setFirstCatalogId(firstCatalogId);
        pdTmpltBase.setSecondCatalogId(secondCatalogId);
        CommonCoreArguments.setCommonArguments(pdTmpltBase, catalog);
        List<ProductTemplateBase> pdTmpltBaseList = productTemplateRepository.getProductTemplateListByProductDetailsType(pdTmpltBase);

        if (!CollectionUtils.isEmpty(pdTmpltBaseList)) {
            pdTmpltBase.setCurrentCatalogId(newPdDtlTpCd);
            CommonCoreArguments.setCommonArguments(pdTmpltBase, catalog);
            productTemplateRepository.updateProductTemplateBaseDetailsTypeCode4Catalog(pdTmpltBase);
        }
    }

    /**
     * Finds templates whose current catalog id is the given detail type within this business and
     * product type.
     */
    private List<ProductTemplateBase> getPdTmpltListByPdDtlTp(Catalog catalog, String firstCatalogId, String secondCatalogId, String pdDtlTpId) {
        // 상품템플릿 기본 조회
        ProductTemplateBase pdTmpltBase = new ProductTemplateBase();
        pdTmpltBase.setFirstCatalogId(firstCatalogId);
        pdTmpltBase.setSecondCatalogId(secondCatalogId);
        pdTmpltBase.setCurrentCatalogId(pdDtlTpId);

        CommonCoreArguments.setCommonArguments(pdTmpltBase, catalog);
        return productTemplateRepository.getProductTemplateListByProductDetailsType(pdTmpltBase);
    }
    /**
     * These setters replace the autowired repositories; a manager built outside Spring needs all
     * four set before handle runs.
     */
    public void setCatalogProductTypeRepository(CatalogProductTypeRepository catalogProductTypeRepository) {
        this.catalogProductTypeRepository = catalogProductTypeRepository;
    }

    public void setNumberingRepository(NumberingRepository numberingRepository) {
        this.numberingRepository = numberingRepository;
    }

    public void setCatalogProductDetailTypeRepository(CatalogProductDetailTypeRepository catalogProductDetailTypeRepository) {
        this.catalogProductDetailTypeRepository = catalogProductDetailTypeRepository;
    }

    public void setProductTemplateRepository(ProductTemplateRepository productTemplateRepository) {
        this.productTemplateRepository = productTemplateRepository;
    }

}
