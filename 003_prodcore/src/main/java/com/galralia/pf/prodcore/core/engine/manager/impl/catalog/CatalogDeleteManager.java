/*
 * Deletes a product catalog node named by a dot-separated id whose first segment is the business
 * distinction code, second the product type code and last the detail type code. The order's type
 * picks one of two paths: a second-level catalog (a product type row) or a product detail type
 * node. For second-level catalogs, check refuses the delete while detail types or product
 * templates are still filed under it, and deletePdTp removes the row after a tenant match. For
 * detail types, handle either moves the node's templates to its parent or lifts its children one
 * level under that parent, then deletes the node's row. Every query object is stamped with the
 * order's common arguments before it reaches one of the three repositories.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.catalog;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.CatalogIdTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.template.product.ProductTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.order.catalog.CatalogDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.catalog.CatalogQueryProductDetailTypeOrder;
import com.galralia.pf.prodcore.common.service.facade.order.catalog.CatalogQueryProductTypeOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.product.ProductTemplateQueryListOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.catalog.CatalogProductDetailTypeRepository;
import com.galralia.pf.prodcore.core.service.repository.catalog.CatalogProductTypeRepository;
import com.galralia.pf.prodcore.core.service.repository.template.product.ProductTemplateRepository;

import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * 删除产品目录
 */

public class CatalogDeleteManager extends ProdcoreHandleManager<CatalogDeleteOrder, Boolean> {
    /**
     * Shared business-service logger; each debug call below is wrapped in isDebugEnabled so the
     * string concatenation is skipped when debug is off.
     */
    protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Reads and deletes second-level catalog rows.
     */
    @Autowired
    private CatalogProductTypeRepository catalogProductTypeRepository;

    /**
     * Reads, re-parents and deletes detail type rows; used by check, handle and the private
     * helpers.
     */
    @Autowired
    private CatalogProductDetailTypeRepository catalogProductDetailTypeRepository;

    /**
     * Looks up product templates under a catalog and re-points them to a parent node.
     */
    @Autowired
    private ProductTemplateRepository productTemplateRepository;

    /**
     * Only the second-level catalog type is guarded here; for a detail type or any other type code
     * this method returns without querying. Both guards set only the first two id segments, so the
     * match is not narrowed to one detail type or template.
     */
    @Override
    protected void check(CatalogDeleteOrder parameter, ProductOperationContext context) {

        if(CatalogIdTypeEnum.PRODUCT_SECOND_CATALOG.getCode().equals(parameter.getType())) {
            // 目录删除时检查产品细分类型是否存在，存在则不能删除
            if (!CollectionUtils.isEmpty(this.checkPdDtlTpDuplicate(parameter))) {
                throw new ProdcoreException(ErrorCodeEnum.PROD_DETAIL_TYPE_EXIST_CANNOT_DELETE);
            }

            // 目录删除时检查产品模板是否存在，存在则不能删除
            if (!CollectionUtils.isEmpty(this.checkPdTmpltDupilcate(parameter))) {
                throw new ProdcoreException(ErrorCodeEnum.PROD_TEMPLT_EXIST_CANNOT_DELETE);
            }
        }
    }

    /**
     * Returns the repository's delete result; for a type code matching neither enum value nothing
     * is read or changed and false is returned.
     */
    @Override
    protected Boolean handle(CatalogDeleteOrder parameter, ProductOperationContext context) {

        boolean resultBoolean = false;

        // 产品目录类型：产品二级目录或产品细分类层级
        if(logger.isDebugEnabled()) {
                logger.debug("ROBIN parameter" + ": " + parameter);
        }
        if(CatalogIdTypeEnum.PRODUCT_SECOND_CATALOG.getCode().equals(parameter.getType())) {
            // 产品二级目录删除
            resultBoolean = this.deletePdTp(parameter);
        }
        else if(CatalogIdTypeEnum.PRODUCT_DETAIL_TYPE.getCode().equals(parameter.getType())) {
            // 查询当前要被删除的产品细分类目录
            CatalogQueryProductDetailTypeOrder catgQryPdDtlTpIn = new CatalogQueryProductDetailTypeOrder();
            // Common arguments are copied first, then the id-derived keys: for id A.B.C the lookup
            // uses business code A, product type B, and C in both code1 and code2. This same order
            // is reused below to find children, as rows whose code2 equals C.
            CommonCoreArguments.setCommonArguments(catgQryPdDtlTpIn, parameter);
            catgQryPdDtlTpIn.setBusinessDistinctionCode(getFirstCatalogId(parameter.getId()));
            catgQryPdDtlTpIn.setProductTypeCode(getSecondCatalogId(parameter.getId()));
            catgQryPdDtlTpIn.setProductDetailsTypeCode1(getPdDtlTpId(parameter.getId()));
            catgQryPdDtlTpIn.setProductDetailsTypeCode2(getPdDtlTpId(parameter.getId()));

            CatalogQueryProductDetailTypeOrder myCatgQryPdDtlTp = this.catalogProductDetailTypeRepository.getCatalogProductDetailTypeQuery(catgQryPdDtlTpIn);

            // 产品细分类型不存在
            if(null == myCatgQryPdDtlTp){
                throw new ProdcoreException(ErrorCodeEnum.PROD_DETAIL_TYPE_NOT_EXIST);
            }
            // Three tenant ids must agree: the login tenant in the common header, the tenant on
            // the order and the tenant stored on the found row; a mismatch in either comparison
            // rejects the delete.
            if(!StringUtil.equals(parameter.getCommonHeader().getLoginTntInstId(), parameter.getTntInstId())
            || !StringUtil.equals(myCatgQryPdDtlTp.getTntInstId(), parameter.getCommonHeader().getLoginTntInstId())){
                throw new ProdcoreException(ErrorCodeEnum.PROD_CANNOT_DELETE_DIFF_TNT_INST);
            }

            CommonCoreArguments.setCommonArguments(myCatgQryPdDtlTp, parameter);
            if(logger.isDebugEnabled()) {
                logger.debug("ROBIN myCatgQryPdDtlTp" + ": " + myCatgQryPdDtlTp);
            }
            // 查看当前删除的目录是否有子节点
            List<CatalogQueryProductDetailTypeOrder> catQryPdDtlTpList = this.catalogProductDetailTypeRepository.getCatalogProductDetailTypeListByProductDetailsTypeCode2(catgQryPdDtlTpIn);

            // No children: only the node's templates need a new home before the row is deleted.
            if(CollectionUtils.isEmpty(catQryPdDtlTpList)){
                // 如果子节点为空，将与当前目录在同一层级的目录做重复性校验，如果出现重复则不允许删除
                if(!CollectionUtils.isEmpty(this._getPdTemplateList(parameter))){
                    // 当前目录下存在产品模板：同层还有其他目录则不能删除，否则将产品模板挂到上级目录
                    List<CatalogQueryProductDetailTypeOrder> sameLvCatalogQryPdDtlTpOrderList = this._getCatalogPdDetailTypeList(parameter, myCatgQryPdDtlTp.getProductDetailsTypeLevelNumber(), myCatgQryPdDtlTp.getProductDetailsTypeCode2());
                    // The query filters on the node's own level and parent code, which the node
                    // itself carries, so one row passes and two or more reject the delete. E.g.
                    // node C at level 2 under P with sibling D at level 2 under P gives two rows
                    // and throws.
                    if(!CollectionUtils.isEmpty(sameLvCatalogQryPdDtlTpOrderList)
                            && sameLvCatalogQryPdDtlTpOrderList.size()>1){
                        throw new ProdcoreException(ErrorCodeEnum.PROD_DETAIL_TYPE_N_PROD_TEMPLT_CANNOT_EXIST_SAME);
                    }

                    // Templates whose current catalog is the node are re-pointed to the node's
                    // parent code2, within the same first and second catalog ids.
                    this._updatePdTemplateBaseDetailsTypeCode4Catalog(parameter, myCatgQryPdDtlTp.getProductDetailsTypeCode2());
                }
            }
            else{
                // 如果子节点非空,将细分类层级表的每一条细分类目录的上级目录置为删除目录的上级目录，删除当前节点
                for(CatalogQueryProductDetailTypeOrder catalogQryPdDtlTpOrder : catQryPdDtlTpList){

                    // 将子节点的父级目录置为当前删除目录的父级目录
                    CatalogQueryProductDetailTypeOrder child = catalogQryPdDtlTpOrder;
                    // Re-parent: for deleted node C under parent P, child E with code2 C and level
                    // 3 becomes code2 P and level 2.
                    child.setProductDetailsTypeCode2(myCatgQryPdDtlTp.getProductDetailsTypeCode2());
                    // 将子节点的层级数减少
                    child.setProductDetailsTypeLevelNumber(child.getProductDetailsTypeLevelNumber()-1);
                    CommonCoreArguments.setCommonArguments(child, parameter);
                    catalogProductDetailTypeRepository.updateCatalogProductDetailType(child);

                    // 更新子节点的同时，更新子节点的所有子孙节点的层级数
                    // 先把所有孙子节点取出来
                    child.setProductDetailsTypeCode2(child.getProductDetailsTypeCode1());
                    // The child, already saved at the update above, is reused as a query: code2
                    // now holds its own code1, so the lookup returns rows whose parent is this
                    // child. Overwriting code2 before that update would store the wrong parent.
                    List<CatalogQueryProductDetailTypeOrder> grandChildCatalogQryPdDtlTpOrderList = catalogProductDetailTypeRepository.getCatalogProductDetailTypeListByProductDetailsTypeCode2(child);

                    if(!CollectionUtils.isEmpty(grandChildCatalogQryPdDtlTpOrderList)){
                        // 把所有孙子节点的层级-1
                        for(CatalogQueryProductDetailTypeOrder grandChildCatalogQryPdDtlTpOrder : grandChildCatalogQryPdDtlTpOrderList){
                            CatalogQueryProductDetailTypeOrder grandChild = grandChildCatalogQryPdDtlTpOrder;

                            // Grandchildren keep their parent, since the child's code1 is
                            // unchanged, and only lose one level, e.g. 4 becomes 3.
                            grandChild.setProductDetailsTypeLevelNumber(grandChild.getProductDetailsTypeLevelNumber()-1);
                            CommonCoreArguments.setCommonArguments(grandChild, parameter);
                            catalogProductDetailTypeRepository.updateCatalogProductDetailType(grandChild);

                            // 再取出曾孙子节点
                            grandChild.setProductDetailsTypeCode2(grandChild.getProductDetailsTypeCode1());
                            // Same reuse as for the child: after the update, code2 is set to the
                            // grandchild's code1 to fetch its children.
                            List<CatalogQueryProductDetailTypeOrder> greatGrandChildCatalogQryPdDtlTpOrderList = catalogProductDetailTypeRepository.getCatalogProductDetailTypeListByProductDetailsTypeCode2(grandChild);
                            if(!CollectionUtils.isEmpty(greatGrandChildCatalogQryPdDtlTpOrderList)){
                                // Great-grandchildren are lowered one level in the same way; no
                                // further query is made below them.
                                for(CatalogQueryProductDetailTypeOrder greatGrandChildcatalogQueryProductDetailTypeOrder : greatGrandChildCatalogQryPdDtlTpOrderList){
                                    // 曾孙子节点的层数-1
                                    CatalogQueryProductDetailTypeOrder greatGrandChild = greatGrandChildcatalogQueryProductDetailTypeOrder;
                                    greatGrandChild.setProductDetailsTypeLevelNumber(greatGrandChild.getProductDetailsTypeLevelNumber()-1);
                                    CommonCoreArguments.setCommonArguments(greatGrandChild, parameter);
                                    catalogProductDetailTypeRepository.updateCatalogProductDetailType(greatGrandChild);
                                }
                            }
                        }
                    }
                }
            }

            // 删除产品细分类目录，目录表删除当前记录
            CommonCoreArguments.setCommonArguments(myCatgQryPdDtlTp, parameter);
            // Reached on both branches, after templates or children have been moved; the delete's
            // result becomes the return value.
            resultBoolean = this.catalogProductDetailTypeRepository.deleteCatalogProductDetailType(myCatgQryPdDtlTp);
        }
        return resultBoolean;
    }

    /**
     * Segment before the first dot: "A.B.C" gives "A", an id without dots is returned whole. An id
     * made only of dots splits to an empty array, giving "". A null id throws NullPointerException
     * at split.
     */
    private String getFirstCatalogId(String id){
        List<String> idList = Arrays.asList(id.split("\\."));
        return CollectionUtils.isEmpty(idList)?"":idList.get(0);
    }

    /**
     * Second dot-separated segment, or "" when the id has no dot: "A.B.C" gives "B", "A" gives "".
     */
    private String getSecondCatalogId(String id){
        List<String> idList = Arrays.asList(id.split("\\."));
        return (idList.size()>1)?idList.get(1):"";
    }

    /**
     * Text after the last dot: "A.B.C" gives "C"; with no dot lastIndexOf returns -1, so the whole
     * id is returned. For a two-segment id this equals the second segment.
     */
    private String getPdDtlTpId(String id){
        return id.substring(id.lastIndexOf(".")+1);
    }

    /**
     * Detail-type query keyed only by business code and product type code, with no detail code
     * set; a non-empty result blocks the second-level delete in check.
     */
    private List<CatalogQueryProductDetailTypeOrder> checkPdDtlTpDuplicate(CatalogDeleteOrder in) {
        CatalogQueryProductDetailTypeOrder catalogQryPdDtlTpOrder = new CatalogQueryProductDetailTypeOrder();

        catalogQryPdDtlTpOrder.setBusinessDistinctionCode(this.getFirstCatalogId(in.getId()));
        catalogQryPdDtlTpOrder.setProductTypeCode(this.getSecondCatalogId(in.getId()));

        CommonCoreArguments.setCommonArguments(catalogQryPdDtlTpOrder, in);

        return this.catalogProductDetailTypeRepository.getCatalogProductDetailTypeList(catalogQryPdDtlTpOrder);
    }

    /**
     * Same pattern for product templates, matched on the first and second catalog ids; a non-empty
     * result blocks the delete in check.
     */
    private List<ProductTemplateBase> checkPdTmpltDupilcate(CatalogDeleteOrder in) {
        ProductTemplateQueryListOrder pdTmpltQryListOrder = new ProductTemplateQueryListOrder();

        pdTmpltQryListOrder.setFirstCatalogId(this.getFirstCatalogId(in.getId()));
        pdTmpltQryListOrder.setSecondCatalogId(this.getSecondCatalogId(in.getId()));

        CommonCoreArguments.setCommonArguments(pdTmpltQryListOrder, in);

        return this.productTemplateRepository.getProductTemplateList(pdTmpltQryListOrder);
    }

    /**
     * Deletes the second-level catalog row after the same existence check and three-way tenant
     * check used for detail types; returns the repository's delete result.
     */
    private Boolean deletePdTp(CatalogDeleteOrder in) {

        // 根据产品二级目录获取单条记录，登录租户的租户号 = 实例号 = 查询出来的租户号 才能删除
        CatalogQueryProductTypeOrder catalogQryPdTpOrder = this.getCatalogProductTypeQuery(in);

        // 产品类型不存在
        if (null == catalogQryPdTpOrder) {
            throw new ProdcoreException(ErrorCodeEnum.PROD_TYPE_NOT_EXIST);
        }
        if (!StringUtil.equals(in.getCommonHeader().getLoginTntInstId(), in.getTntInstId())
        || !StringUtil.equals(catalogQryPdTpOrder.getTntInstId(), in.getCommonHeader().getLoginTntInstId())) {
            throw new ProdcoreException(ErrorCodeEnum.PROD_CANNOT_DELETE_DIFF_TNT_INST);
        }

        // 删除产品二级目录，目录表删除当前记录
        CommonCoreArguments.setCommonArguments(catalogQryPdTpOrder, in);

        return this.catalogProductTypeRepository.deleteCatalogProductType(catalogQryPdTpOrder);
    }

    /**
     * Looks up the single product-type row for the id's first two segments; a null result means
     * the catalog does not exist.
     */
    private CatalogQueryProductTypeOrder getCatalogProductTypeQuery(CatalogDeleteOrder in) {
        CatalogQueryProductTypeOrder catalogQryPdTpOrder = new CatalogQueryProductTypeOrder();

        catalogQryPdTpOrder.setBusinessDistinctionCode(getFirstCatalogId(in.getId()));
        catalogQryPdTpOrder.setProductTypeCode(getSecondCatalogId(in.getId()));

        CommonCoreArguments.setCommonArguments(catalogQryPdTpOrder, in);

        return this.catalogProductTypeRepository.getCatalogProductTypeQuery(catalogQryPdTpOrder);
    }

    /**
     * Finds templates whose current catalog is the node's last id segment under its first two
     * segments; handle calls it only when the node has no children.
     */
    private List<ProductTemplateBase> _getPdTemplateList(CatalogDeleteOrder in){
        ProductTemplateBase pdTmpltBase = new ProductTemplateBase();

        CommonCoreArguments.setCommonArguments(pdTmpltBase, in);
        pdTmpltBase.setFirstCatalogId(getFirstCatalogId(in.getId()));
        pdTmpltBase.setSecondCatalogId(getSecondCatalogId(in.getId()));
        pdTmpltBase.setCurrentCatalogId(getPdDtlTpId(in.getId()));

        if(logger.isDebugEnabled()){
            logger.debug("ROBIN pdTmpltBase: " + pdTmpltBase);
        }
        return this.productTemplateRepository.getProductTemplateListByProductDetailsType(pdTmpltBase);
    }

    /**
     * Lists detail types under the same first and second catalog ids that share the given level
     * and parent code2; handle passes the deleted node's own values.
     */
    private List<CatalogQueryProductDetailTypeOrder> _getCatalogPdDetailTypeList(CatalogDeleteOrder in, int pdDtlsTpLvNbr, String pdDtlsTpCd2){
        // 查询同层细分类目录
        CatalogQueryProductDetailTypeOrder sameLvCatalogQryPdDtlTpOrder = new CatalogQueryProductDetailTypeOrder();
        CommonCoreArguments.setCommonArguments(sameLvCatalogQryPdDtlTpOrder, in);
        sameLvCatalogQryPdDtlTpOrder.setBusinessDistinctionCode(this.getFirstCatalogId(in.getId()));
        sameLvCatalogQryPdDtlTpOrder.setProductTypeCode(this.getSecondCatalogId(in.getId()));
        sameLvCatalogQryPdDtlTpOrder.setProductDetailsTypeLevelNumber(pdDtlsTpLvNbr);
        sameLvCatalogQryPdDtlTpOrder.setProductDetailsTypeCode2(pdDtlsTpCd2);
        if(logger.isDebugEnabled()){
            logger.debug("ROBIN sameLvCatalogQryPdDtlTpOrder: " + sameLvCatalogQryPdDtlTpOrder);
        }

        return this.catalogProductDetailTypeRepository.getCatalogProductDetailTypeListByAllParameter(sameLvCatalogQryPdDtlTpOrder);
    }

    /**
     * Sends the id's first two segments with the parent code2 as current catalog id; handle calls
     * it only after the same-level check passes.
     */
    private void _updatePdTemplateBaseDetailsTypeCode4Catalog(CatalogDeleteOrder in, String pdDtlsTpCd2){
        ProductTemplateBase pdTmpltBase4Catalog = new ProductTemplateBase();

        CommonCoreArguments.setCommonArguments(pdTmpltBase4Catalog, in);
        pdTmpltBase4Catalog.setFirstCatalogId(this.getFirstCatalogId(in.getId()));
        pdTmpltBase4Catalog.setSecondCatalogId(this.getSecondCatalogId(in.getId()));
        pdTmpltBase4Catalog.setCurrentCatalogId(pdDtlsTpCd2);

        if(logger.isDebugEnabled()){
            logger.debug("ROBIN pdTmpltBase4Catalog: " + pdTmpltBase4Catalog);
        }
        this.productTemplateRepository.updateProductTemplateBaseDetailsTypeCode4Catalog(pdTmpltBase4Catalog);
    }

    /**
     * Setters let the repositories be supplied without field injection, replacing whatever was
     * autowired.
     */
    public void setCatalogProductTypeRepository(CatalogProductTypeRepository catalogProductTypeRepository) {
        this.catalogProductTypeRepository = catalogProductTypeRepository;
    }

    public void setCatalogProductDetailTypeRepository(CatalogProductDetailTypeRepository catalogProductDetailTypeRepository) {
        this.catalogProductDetailTypeRepository = catalogProductDetailTypeRepository;
    }

    public void setProductTemplateRepository(ProductTemplateRepository productTemplateRepository) {
        this.productTemplateRepository = productTemplateRepository;
    }
}
