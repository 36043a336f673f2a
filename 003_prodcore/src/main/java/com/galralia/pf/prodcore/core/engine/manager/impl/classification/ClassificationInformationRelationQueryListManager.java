/*
 * Lists the relations between products and classifications that match a request and wraps them for
 * display. query reads the relations from the repository and fills the wrapper's header with the
 * requested structure code, that structure's name and a navigation path for the requested
 * classification. Each relation is converted to an order and given its product name. A row is kept
 * only when its classification master is missing or not of the NTIER type, and each kept row also
 * gets its structure name and navigation path. These names and paths come from separate repository
 * lookups for every row, so a query makes two or more reads per row.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.classification;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductClassificationTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.classification.ClassificationDetail;
import com.galralia.pf.prodcore.common.service.facade.model.classification.ClassificationInformationRelation;
import com.galralia.pf.prodcore.common.service.facade.model.classification.ClassificationMaster;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBase;
import com.galralia.pf.prodcore.common.service.facade.order.classification.ClassificationDetailOrder;
import com.galralia.pf.prodcore.common.service.facade.order.classification.ClassificationInformationRelationOrder;
import com.galralia.pf.prodcore.common.service.facade.order.classification.ClassificationInformationRelationWrapOrder;
import com.galralia.pf.prodcore.common.service.facade.order.classification.ClassificationMasterOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.convertor.classification.ClassificationCoreConverter;
import com.galralia.pf.prodcore.core.service.repository.classification.ClassificationDetailRepository;
import com.galralia.pf.prodcore.core.service.repository.classification.ClassificationInformationRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.classification.ClassificationMasterRepository;
import com.galralia.pf.prodcore.core.service.repository.product.ProductRepository;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Takes a relation order as the query input and returns a wrap order holding the header fields and
 * the filtered row list.
 */
public class ClassificationInformationRelationQueryListManager extends ProdcoreQueryManager<ClassificationInformationRelationOrder, ClassificationInformationRelationWrapOrder>
{
    protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;
    
    /**
     * Supplies the relation rows; the other three repositories are used only to fill in names and
     * navigation.
     */
    @Autowired
    private ClassificationInformationRelationRepository classificationInformationRelationRepository;
    
    @Autowired
    private ClassificationMasterRepository classificationMasterRepository;
    
    @Autowired
    private ClassificationDetailRepository classificationDetailRepository;
    
    @Autowired
    private ProductRepository productRepository;
    
    /**
     * Does no validation, so every order reaches query as given.
     */
    @Override
    protected void check(ClassificationInformationRelationOrder parameter)
    {
        return;
    }

    @Override
    public ClassificationInformationRelationWrapOrder query(ClassificationInformationRelationOrder parameter)
    {
        // The request order is the filter for the relation list and also supplies the tenant,
        // product-info and structure keys for the header lookups below.
        List<ClassificationInformationRelation> outClInfoRelList = this.classificationInformationRelationRepository.queryClassificationInformationRelationList(parameter);
        logger.debug("::::: outClInfoRelList ::::: " + outClInfoRelList);
        
        ClassificationInformationRelationWrapOrder out = new ClassificationInformationRelationWrapOrder();
        // set wrapping order
        out.setClassificationStructureDistinctionCode(parameter.getClassificationStructureDistinctionCode());
        // The header name comes from the latest master for the requested structure and is null
        // when none exists.
        out.setClassificationStructureName(this._getClassificationStructureName(parameter.getTntInstId(), parameter.getPdInfoDscd(), parameter.getClassificationStructureDistinctionCode()));
        // The header navigation follows the request's own classification code, whichever rows are
        // returned.
        out.setNavigation(this._getNavigation(parameter));
        
        List<ClassificationInformationRelationOrder> clInfoRelOrderList = ClassificationCoreConverter.convertClassificationInformationRelationListToClassificationInformationRelationOrderList(outClInfoRelList);
        List<ClassificationInformationRelationOrder> clInfoRelOrderListOut = new ArrayList<ClassificationInformationRelationOrder>();
        // A null or empty converted list still leaves a non-null, empty order list on the output.
        if(!CollectionUtils.isEmpty(clInfoRelOrderList))
        {
            // For each row, the product name is read with the request's tenant and product-info
            // keys but the row's own product code, and is null when no product base exists; the
            // master is then read with the row's own keys.
            for(ClassificationInformationRelationOrder clInfoRelOrder : clInfoRelOrderList)
            {
                // Set pdInformationName
                clInfoRelOrder.setPdInformationName(this._getPdInformationName(parameter.getTntInstId(), parameter.getPdInfoDscd(), clInfoRelOrder.getPdInformationCode()));
                
                // Set classificationStructureName
                ClassificationMaster clMaster = this._getClassificationStructure(clInfoRelOrder.getTntInstId(), clInfoRelOrder.getPdInfoDscd(), clInfoRelOrder.getClassificationStructureDistinctionCode());
                // Rows whose master is of the NTIER type are dropped, and rows with no master are
                // kept with a null structure name. Example: for three relations whose masters are
                // NTIER, another type and absent, the output holds the second and third.
                if(clMaster == null || !StringUtil.equals(clMaster.getClassificationStructureTypeCode(), ProductClassificationTypeEnum.NTIER.getCode()))
                {
                    // set classification structure name
                    clInfoRelOrder.setClassificationStructureName(clMaster == null ? null : clMaster.getClassificationStructureName());
                    // set navigation
                    clInfoRelOrder.setNavigation(this._getNavigation(clInfoRelOrder));
                    
                    // Kept rows stay in the order the repository returned them.
                    clInfoRelOrderListOut.add(clInfoRelOrder);
                }
            }
        }
        out.setOrderList(clInfoRelOrderListOut);
        return out;
    }

    /**
     * Returns the name of the product base for the given keys, or null when the repository finds
     * none.
     */
    private String _getPdInformationName(String tntInstId, String pdInfoDscd, String pdCode)
    {
        ProductBase outPd = this.productRepository.getProductBase(tntInstId, pdInfoDscd, pdCode);
        if(outPd == null)
        {
            return null;
        }
        return outPd.getName();
    }

    /**
     * Returns the latest master for the tenant, product-info and structure keys; the caller treats
     * a null result as no master.
     */
    private ClassificationMaster _getClassificationStructure(String tntInstId, String pdInfoDscd, String clStrcDscd)
    {
        ClassificationMasterOrder inOder = new ClassificationMasterOrder();
        inOder.setTntInstId(tntInstId);
        inOder.setPdInfoDscd(pdInfoDscd);
        inOder.setClassificationStructureDistinctionCode(clStrcDscd);
        ClassificationMaster outModel = this.classificationMasterRepository.queryLastClassificationMaster(inOder);
        return outModel;
    }
    
    /**
     * Runs the same lookup as _getClassificationStructure but returns only the name, or null when
     * no master is found.
     */
    private String _getClassificationStructureName(String tntInstId, String pdInfoDscd, String clStrcDscd)
    {
        ClassificationMasterOrder inOder = new ClassificationMasterOrder();
        inOder.setTntInstId(tntInstId);
        inOder.setPdInfoDscd(pdInfoDscd);
        inOder.setClassificationStructureDistinctionCode(clStrcDscd);
        ClassificationMaster outModel = this.classificationMasterRepository.queryLastClassificationMaster(inOder);
        if(outModel == null)
        {
            return null;
        }
        return outModel.getClassificationStructureName();
    }
    
    /**
     * Walks from the given classification up through its higher classifications, putting each one
     * in front as code:name so the string reads from level 1 downward. Example: a level-3 detail C
     * under B (level 2) under A (level 1) gives A:nA.B:nB.C:nC after three lookups.
     */
    private String _getNavigation(ClassificationInformationRelationOrder in)
    {
        /**
         * 1. find class detail by in information info
         * 2. prepend "code:name" to navigation, separated by "."
         * 3. find class detail by higher class code repeatedly until level=1
         */
        StringBuilder navigation = new StringBuilder();
        // set information for latest classification detail
        ClassificationDetail outClDtl = null;
        // The lookup keys start from the input's tenant, product-info, structure and
        // classification codes, and only the classification code changes between passes.
        ClassificationDetailOrder inClDtlOrder = new ClassificationDetailOrder();
        inClDtlOrder.setTntInstId(in.getTntInstId());
        inClDtlOrder.setPdInfoDscd(in.getPdInfoDscd());
        inClDtlOrder.setClassificationStructureDistinctionCode(in.getClassificationStructureDistinctionCode());
        inClDtlOrder.setClassificationCode(in.getClassificationCode());
        
        do
        {
            outClDtl = this._getClassificationDetail(inClDtlOrder);
            
            // A missing detail ends the loop, so if the first lookup finds nothing the result is
            // an empty string.
            if(outClDtl != null)
            {
                // make navigation
                navigation.insert(0, outClDtl.getClassificationCode() + ":" + outClDtl.getClassificationName());
                // Level 1 is the top: it gets no leading dot and ends the walk. Any higher level
                // adds a dot and moves the lookup key to the parent code before the loop repeats.
                if(outClDtl.getLevelNumber() > 1)
                {
                    navigation.insert(0, ".");
                    // re-set classification code for finding next classification detail and repeat
                    inClDtlOrder.setClassificationCode(outClDtl.getHigherClassificationCode());
                }
            }
        }
        while(outClDtl != null && outClDtl.getLevelNumber() > 1);
        
        return navigation.toString();
    }

    /**
     * Passes the order to the repository's lookup for the latest detail.
     */
    private ClassificationDetail _getClassificationDetail(ClassificationDetailOrder in)
    {
        return this.classificationDetailRepository.queryLastClassificationDetail(in);
    }

    /**
     * These setters let the repositories be supplied directly instead of through field injection.
     */
    public void setClassificationInformationRelationRepository(ClassificationInformationRelationRepository classificationInformationRelationRepository)
    {
        this.classificationInformationRelationRepository = classificationInformationRelationRepository;
    }

    public void setClassificationMasterRepository(ClassificationMasterRepository classificationMasterRepository)
    {
        this.classificationMasterRepository = classificationMasterRepository;
    }

    public void setClassificationDetailRepository(ClassificationDetailRepository classificationDetailRepository)
    {
        this.classificationDetailRepository = classificationDetailRepository;
    }

    public void setProductRepository(ProductRepository productRepository)
    {
        this.productRepository = productRepository;
    }
}
