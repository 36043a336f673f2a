/*
 * Saves a product's business-category relations from an order's list. check requires the product
 * to exist. handle first deletes every stored not-in-effect relation of that product, then walks
 * the order's rows. For each row it stamps the order's keys, validates dates, and creates, updates
 * or deletes depending on the row's status and its process code ("C", "U", "D" or empty). Any
 * broken rule raises ProdcoreException; otherwise handle returns true.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.product;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProgressStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBizCategoryRelation;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBaseQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBizCategoryRelationSaveOrder;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.engine.util.ProductRelationCommonUtil;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.product.ProductBizCategoryRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.product.ProductRepository;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

public class ProductRelationUpdateBizCategoryRelationManager extends
        ProdcoreHandleManager<ProductBizCategoryRelationSaveOrder, Boolean> {
    protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private ProductBizCategoryRelationRepository productBizCategoryRelationRepository;

    @Autowired
    private ProductRepository productRepository;

    @Override
    protected void check(ProductBizCategoryRelationSaveOrder parameter,ProductOperationContext context) {
        // Existence is checked by tenant, information code and code; the order's rows are not
        // inspected here.
        if (!_isPdExist(parameter.getTntInstId(), parameter.getPdInfoDscd(),
                parameter.getCode())) {
        	throw new ProdcoreException(ErrorCodeEnum.PROD_NOT_FOUND);
        }
    }

    @Override
    protected Boolean handle(ProductBizCategoryRelationSaveOrder parameter,ProductOperationContext context) {
    	// All stored not-in-effect relations of the product are loaded and deleted before any
    	// incoming row is read, so the order's not-in-effect rows replace them as a whole.
    	List<ProductBizCategoryRelation> relList = _getPdBizCategoryRelationList(parameter
    			.getTntInstId(), parameter.getCode(),
    			parameter.getPdInfoDscd(), ProductStatusEnum.NOT_IN_EFFECT
    			.getCode());
    	if(!CollectionUtils.isEmpty(relList)){
    		for(ProductBizCategoryRelation rel :relList){
    			CommonCoreArguments.setCommonArguments(rel, parameter);
    			productBizCategoryRelationRepository.deleteProductBizCategoryRelation(rel);
    		}
    	}
    	
    	if(!CollectionUtils.isEmpty(parameter.getVoList())){
    		for(ProductBizCategoryRelation rel : parameter.getVoList()){
    			// Both category codes are required on every row; because this runs after the
    			// deletions above, a failing row is reported only after those deletes have been
    			// issued.
    			if(StringUtil.isBlank(rel.getBizCategoryRelCode()) || StringUtil.isBlank(rel.getBizCategoryCode())){
    				 throw new ProdcoreException(ErrorCodeEnum.MANDATORY_FIELD_EMPTY);
    	        }
    			
    			// process
    			if( StringUtil.equals(ProductStatusEnum.EFFECT.getCode(),rel.getRelationInformationStatus())
    					&& StringUtil.isEmpty(rel.getProcess()) ){
    				// skip
    				continue;
    			}
    			
    			// Effect rows without a process code were skipped above, before any date check.
    			// Every other row takes the order's tenant, product, project and modifier.
    			rel.setTntInstId(parameter.getTntInstId());
    			rel.setCode(parameter.getCode());
    			rel.setProjectId(parameter.getProjectId());
    			rel.setLastModifier(parameter.getLastModifier());
    			

                // Deletes and all other processes are checked with the context's emergency flag.
                if (StringUtil.equals(rel.getProcess(), "D")) {
                    ProductRelationCommonUtil.checkDelete(
                            rel.getRelationInformationStatus(),
                            rel.getApplyStart(), rel.getApplyEnd(),
                            context.isEmergency());
                } else {
                    ProductRelationCommonUtil.checkApplyDate(
                            rel.getRelationInformationStatus(),
                            rel.getApplyStart(), rel.getApplyEnd(),
                            context.isEmergency());
                }


    			//non-effect
    			if(StringUtil.equals(rel.getRelationInformationStatus(), ProductStatusEnum.NOT_IN_EFFECT.getCode())){

        			// For a not-in-effect row, "C", "U" and an empty process all become a create,
        			// since the stored version was already deleted at the start. Any other code,
        			// such as "D", needs no call, because that deletion already removed the row. A
        			// "U" row for which the duplicate lookup returns anything raises
        			// PROD_REL_DATE_DUP instead of being created.
        			if( StringUtil.equals("C",rel.getProcess()) 
        					|| StringUtil.equals("U",rel.getProcess()) 
        					|| StringUtil.isEmpty(rel.getProcess())){
        				// check duplicate rel
        				if (CollectionUtils.isEmpty(productBizCategoryRelationRepository
        						.getListDupProductBizCategoryRelation(rel))) {
        					productBizCategoryRelationRepository
        					.createProductBizCategoryRelation(rel);
        				} else {
        					throw new ProdcoreException(
        							ErrorCodeEnum.PROD_REL_DATE_DUP);
        				}
        				continue;
        			}else{
        				// skip
        				continue;
        			}
    			}
    			
    			//effect
    			if(StringUtil.equals(rel.getRelationInformationStatus(), ProductStatusEnum.EFFECT.getCode())){
        			
    				// An in-effect "U" is applied here only when the stored row exists; otherwise
    				// control falls to the branch below, where a "U" leads to no repository call.
    				if( StringUtil.equals("U",rel.getProcess())
    						&& productBizCategoryRelationRepository.getProductBizCategoryRelation(rel) != null){
    					
    					// The update goes through only when the duplicate lookup returns exactly
    					// one row whose end date is not past. For example, two matches give
    					// PROD_REL_DATE_DUP, and one match whose end date has passed gives
    					// PD_REL_SAVE_CANNOT_MODIFY_IF_END_DATE_PAST.
    					List<ProductBizCategoryRelation> dupList = productBizCategoryRelationRepository
    							.getListDupProductBizCategoryRelation(rel);
    					//修改的时候，只能修改一条记录的生效日期和失效日期，如果修改后生效数据中有两条或两条以上的重复数据木有有效日交叉的时候，
    					//只能修改成已失效或者未生效
    					if (dupList.size() == 1) {
    						if (!DateUtil.isPast(dupList.get(0).getApplyEnd())) {
    							productBizCategoryRelationRepository
    							.updateProductBizCategoryRelation(rel);
    						} else {
    							throw new ProdcoreException(
    									ErrorCodeEnum.PD_REL_SAVE_CANNOT_MODIFY_IF_END_DATE_PAST);
    						}
    					} else {
    						throw new ProdcoreException(
    								ErrorCodeEnum.PROD_REL_DATE_DUP);
    					}
    					continue;
    				}else{
    					
    				    logger.debug("ProjectStatus : " + parameter.getProjectStatus());

                        // The project-status gate applies only to in-effect rows that reach this
                        // branch; not-in-effect rows and in-effect updates of existing rows never
                        // pass through it.
                        if(!context.isEmergency()){//不是紧急事件需要判断项目状态
                            if(!ProgressStatusEnum.isUpdateable(parameter.getProjectStatus())){
                                throw new ProdcoreException(ErrorCodeEnum.CANT_CUD_DUE_TO_PROJECT_STATUS);
                            }

                        }

    					// Deletes only a stored row; a "D" for a row the repository cannot find
    					// falls through without any change.
    					if(StringUtil.equals("D",rel.getProcess())
    							&& productBizCategoryRelationRepository.getProductBizCategoryRelation(rel) != null){

    						productBizCategoryRelationRepository
        					.deleteProductBizCategoryRelation(rel);
        					continue;
    					}
    					
    					// An in-effect create uses the same duplicate test as the not-in-effect
    					// path. Rows with other process codes, or with a status that is neither
    					// effect nor not-in-effect, pass the date checks and then end their
    					// iteration without a repository call.
    					if(StringUtil.equals("C",rel.getProcess())){
    						// check duplicate rel
    						if (CollectionUtils.isEmpty(productBizCategoryRelationRepository
    								.getListDupProductBizCategoryRelation(rel))) {
    							productBizCategoryRelationRepository
    							.createProductBizCategoryRelation(rel);
    						} else {
    							throw new ProdcoreException(
    									ErrorCodeEnum.PROD_REL_DATE_DUP);
    						}
    						
    						continue;
    					}	

    				}
    			}
    			
    		}
    	}
        // Reached only when no row raised an exception; an empty or null list still returns true
        // after the not-in-effect deletions.
        return true;
    }

    /**
     * Builds a query order from the four keys, including the relation status; handle calls it with
     * NOT_IN_EFFECT.
     */
    private List<ProductBizCategoryRelation> _getPdBizCategoryRelationList(
            String tntInstId, String pdCd, String pdInfoDscd, String statusCode) {

        ProductBaseQueryOrder inOrder = new ProductBaseQueryOrder();
        inOrder.setTntInstId(tntInstId);
        inOrder.setCode(pdCd);
        inOrder.setPdInfoDscd(pdInfoDscd);
        inOrder.setStatusCode(statusCode);

        return productBizCategoryRelationRepository
                .getListProductBizCategoryRelation(inOrder);
    }

    private Boolean _isPdExist(String tntInstId, String pdInfoDscd, String pdCd) {
        return productRepository.getProductBase(tntInstId, pdInfoDscd, pdCd) != null;
    }

    /**
     * The setters replace the autowired repositories, so the manager can also be wired by hand.
     */
    public void setProductBizCategoryRelationRepository(
            ProductBizCategoryRelationRepository productBizCategoryRelationRepository) {
        this.productBizCategoryRelationRepository = productBizCategoryRelationRepository;
    }

    public void setProductRepository(ProductRepository productRepository) {
        this.productRepository = productRepository;
    }
}
