/*
 * Validates and applies a batch of create, update and delete rows for the relations between
 * products and one classification. The wrapper carries the shared tenant, product-info, structure
 * and classification codes, and each row carries its product code, process code, active flag and
 * apply period. check refuses changes to active rows outside an emergency context and refuses
 * overlapping periods for the same product. handle then copies the wrapper keys onto every row and
 * runs each row against the repository in list order. The Boolean it returns is the result of the
 * last row handled.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.classification;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.model.classification.ClassificationInformationRelation;
import com.galralia.pf.prodcore.common.service.facade.order.classification.ClassificationInformationRelationOrder;
import com.galralia.pf.prodcore.common.service.facade.order.classification.ClassificationInformationRelationWrapOrder;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.convertor.classification.ClassificationCoreConverter;
import com.galralia.pf.prodcore.core.service.repository.classification.ClassificationInformationRelationRepository;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class ClassificationInformationRelationUpdateManager extends ProdcoreHandleManager<ClassificationInformationRelationWrapOrder, Boolean>
{
    protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private ClassificationInformationRelationRepository classificationInformationRelationRepository;

    @Override
    protected void check(ClassificationInformationRelationWrapOrder parameter, ProductOperationContext context)
    {
        // A null wrapper or an empty row list passes with no checks.
        if(parameter != null && CollectionUtils.isNotEmpty(parameter.getOrderList()))
        {
            for(ClassificationInformationRelationOrder clRel : parameter.getOrderList())
            {
                // skip rows without a process code
                if(StringUtil.isEmpty(clRel.getProcess()))
                {
                    // Rows with an empty process code are not checked as subjects, but they still
                    // take part as partners in the overlap test below.
                    continue;
                }
                
                // The process codes are C, U and D; any other non-empty code gets only the overlap
                // test.
                if(StringUtil.equals(clRel.getProcess(), "C"))
                {
                    // nothing to check on create
                }//end if
                else if(StringUtil.equals(clRel.getProcess(), "U"))
                {
                    // active_yn=Y 일때, 기준일자(apply_strt_dt)를 변경하는 경우 변경 불가 처리
                    ClassificationInformationRelationOrder order = new ClassificationInformationRelationOrder();
                    // The query order mixes the wrapper's keys with the row's product code and
                    // requested apply start date, and an empty result is read as the start date
                    // having been changed.
                    order.setTntInstId(parameter.getTntInstId());
                    order.setPdInfoDscd(parameter.getPdInfoDscd());
                    order.setPdInformationCode(clRel.getPdInformationCode());
                    
                    order.setClassificationStructureDistinctionCode(parameter.getClassificationStructureDistinctionCode());
                    order.setClassificationCode(parameter.getClassificationCode());
                    order.setApplyStartDate(clRel.getApplyStartDate());
                    
                    List<ClassificationInformationRelation> listRelation = this.classificationInformationRelationRepository.queryClassificationInformationRelationList(order);
                    // An emergency context lifts this rule, and inactive rows may change their
                    // start date freely.
                    if( !context.isEmergency()
                            && StringUtil.equals(clRel.getActiveYn(), ProductBooleanEnum.YES.getCode())
                            && CollectionUtils.isEmpty(listRelation)
                    )
                    {
                        throw new ProdcoreException(ErrorCodeEnum.CLASS_REL_SAVE_CANNOT_MODIFY_START_DT_ACTIVE_REL);
                    }
                }//end else if
                else if(StringUtil.equals(clRel.getProcess(), "D"))
                {
                    // active_yn=Y 일때 삭제 불가 (긴급 처리 제외)
                    if(!context.isEmergency()
                        && StringUtil.equals(clRel.getActiveYn(), ProductBooleanEnum.YES.getCode())
                    )
                    {
                        // Deleting an active row is refused unless the context is an emergency;
                        // inactive rows are deleted with no check.
                        throw new ProdcoreException(ErrorCodeEnum.CLASS_REL_SAVE_CANNOT_DELETE_ACTIVE_REL);
                    }
                }//end else if
                
                // 중복검사
                if(!StringUtil.equals(clRel.getProcess(), "D"))
                {
                    // Counts the rows in the batch that have the same product and exactly the same
                    // period. The row itself is always one of them, so a count above 1 means a
                    // copy.
                    int equalCndCdCount = 0;
                    // Every row is compared, including this row itself and rows with no process
                    // code; only delete rows and rows with other product codes are skipped.
                    for(ClassificationInformationRelationOrder clRel_2 : parameter.getOrderList())
                    {
                        // 삭제 대상 및 다른 상품정보코드는 제외
                        if(StringUtil.equals(clRel_2.getProcess(), "D")
                            || !clRel.getPdInformationCode().equals(clRel_2.getPdInformationCode())
                        )
                        {
                            continue;
                        }//end if
                        
                        // An identical period is only counted here, not refused, since every row
                        // matches itself.
                        if( clRel.getApplyStartDate().equals(clRel_2.getApplyStartDate())
                            && clRel.getApplyEndDate().equals(clRel_2.getApplyEndDate())
                        )
                        {
                            if(clRel.getPdInformationCode().equals(clRel_2.getPdInformationCode())
                                && clRel.getApplyStartDate().compareTo(clRel_2.getApplyStartDate()) == 0
                            )
                            {
                                equalCndCdCount++;
                            }//end if
                        }//end if
                        else if( (clRel.getApplyStartDate().compareTo(clRel_2.getApplyStartDate()) >= 0
                                    && clRel.getApplyStartDate().compareTo(clRel_2.getApplyEndDate()) < 0
                                )
                                || (clRel.getApplyEndDate().compareTo(clRel_2.getApplyStartDate()) > 0
                                        && clRel.getApplyEndDate().compareTo(clRel_2.getApplyEndDate()) <= 0
                                )
                                || (clRel.getApplyStartDate().compareTo(clRel_2.getApplyStartDate()) < 0
                                        && clRel.getApplyEndDate().compareTo(clRel_2.getApplyEndDate()) > 0
                                )
                        )
                        {
                            // Any other overlap is refused at once: a start inside the other
                            // period, an end inside it, or a period that strictly covers it. The
                            // bounds are half-open, so periods that only touch pass. Example: for
                            // days 1–10 and 10–20, the end 10 is not after the start 10, and the
                            // start 10 is not before the end 10. Days 1–10 and 5–20 fail, because
                            // 5 ≥ 1 and 5 < 10.
                            throw new ProdcoreException(ErrorCodeEnum.DUPLICATE_CLASS_REL_TERM);
                        }//end else if
                    }//end for
                    
                    // Two rows with the same product and the same period reach a count of 2 here
                    // and fail.
                    if(equalCndCdCount > 1)
                    {
                        throw new ProdcoreException(ErrorCodeEnum.DUPLICATE_CLASS_REL_TERM);
                    }//end if
                }//end if
            }//end for
        }//end if
    }//end check

    /**
     * Rows are processed in list order, and each result replaces the previous one in isSuccess, so
     * an earlier false is lost; an empty list returns false.
     */
    @Override
    protected Boolean handle(ClassificationInformationRelationWrapOrder parameter, ProductOperationContext context)
    {
    	Boolean isSuccess = false;
        for(ClassificationInformationRelationOrder clRel : parameter.getOrderList())
        {
            // The wrapper's keys overwrite whatever each row carried, so every row goes to the
            // wrapper's tenant, structure and classification.
            clRel.setTntInstId(parameter.getTntInstId());
            clRel.setPdInfoDscd(parameter.getPdInfoDscd());
            clRel.setIndustryDistinctionCode(parameter.getIndustryDistinctionCode());
            clRel.setProjectId(parameter.getProjectId());
            clRel.setLastModifier(parameter.getLastModifier());
            clRel.setClassificationStructureDistinctionCode(parameter.getClassificationStructureDistinctionCode());
            clRel.setClassificationCode(parameter.getClassificationCode());
            
            if(StringUtil.equals(clRel.getProcess(), "C"))
            {
                isSuccess = this._createClassificationInformationRelation(clRel, parameter);
            }//end if
            else if(StringUtil.equals(clRel.getProcess(), "U"))
            {
                //활성화 상태인 경우
                if(StringUtil.equals(clRel.getActiveYn(), ProductBooleanEnum.YES.getCode()))
                {
                	logger.debug(" clRel ===> "  + clRel.getTntInstId() + "," 
                    		+ clRel.getPdInfoDscd() + "," 
                    		+ clRel.getPdInformationCode()+ ","
                    		+clRel.getClassificationStructureDistinctionCode()
                    		+ ","+clRel.getClassificationCode());	
                	
                	// For an active row, the latest stored relation for the five keys is read. If
                	// its apply end date is already past, the update is refused; otherwise the row
                	// is updated in place.
                	ClassificationInformationRelation lastClInfo = this.classificationInformationRelationRepository.queryLastClassificationInformationRelation(
                            clRel.getTntInstId(),
                            clRel.getPdInfoDscd(),
                            clRel.getPdInformationCode(),
                            clRel.getClassificationStructureDistinctionCode(),
                            clRel.getClassificationCode());
                	
                	logger.debug(" lastClInfo ===> "  + lastClInfo);	
                	  
                	if(DateUtil.isPast(lastClInfo.getApplyEndDate()))
                	{
                		throw new ProdcoreException(ErrorCodeEnum.PD_REL_SAVE_CANNOT_MODIFY_IF_END_DATE_PAST);
                	}
                    
                    isSuccess = this.classificationInformationRelationRepository.updateClassificationInformationRelation(clRel);
                }//end if
                //비활성 상태인 경우 Delete후 다시 입력
                else
                {
                	logger.debug("jdoe clRel: "  + clRel.toString() );
                	// An inactive row is updated by deleting the non-active relations for the same
                	// key and creating the row again. The deletes must run first, or the new row
                	// would be removed with them. A stored row with the start date of another
                	// non-delete row of this batch for the same product is kept, as that row saves
                	// or keeps it.
                	List<ClassificationInformationRelationOrder> delClRelList = this.classificationInformationRelationRepository.queryAllNonActiveClassificationInformationRelationList(
                            clRel.getTntInstId(),
                            clRel.getPdInfoDscd(),
                            clRel.getPdInformationCode(),
                            clRel.getClassificationStructureDistinctionCode(),
                            clRel.getClassificationCode()
                            );
                	logger.debug("jdoe delClRelList: "  + delClRelList.toString() );
                    for(ClassificationInformationRelationOrder delClRel : delClRelList)
                    {
                    	// heldByBatch becomes true when any other non-delete row object in the
                    	// batch has the same product code and a start date equal to this stored
                    	// row's. The identity check leaves out the row being updated, even when
                    	// another row has equal contents.
                    	boolean heldByBatch = false;
                    	for(ClassificationInformationRelationOrder clRel_2 : parameter.getOrderList())
                    	{
                    		heldByBatch = heldByBatch || (clRel_2 != clRel
                    			&& !StringUtil.equals(clRel_2.getProcess(), "D")
                    			&& clRel.getPdInformationCode().equals(clRel_2.getPdInformationCode())
                    			&& delClRel.getApplyStartDate().equals(clRel_2.getApplyStartDate()));
                    	}
                    	if(heldByBatch)
                    	{
                    		continue;
                    	}
                    	// The wrapper's common arguments are applied to each stored row before it
                    	// is deleted.
                    	CommonCoreArguments.setCommonArguments(delClRel, parameter);
                    	this.classificationInformationRelationRepository.deleteClassificationInformationRelation(delClRel);
                    }
                    
                    // The row is then recreated through the same path as a C row, after all
                    // deletes that apply have run.
                    isSuccess = this._createClassificationInformationRelation(clRel, parameter);
                    
                }
            }//end else if
            else if(StringUtil.equals(clRel.getProcess(), "D"))
            {
                // Deletes use the row as sent, after the wrapper keys were copied onto it.
                isSuccess = this.classificationInformationRelationRepository.deleteClassificationInformationRelation(clRel);
            }//end else if
            else
            {
            	// Rows with an empty or unknown process code count as success and write nothing.
            	isSuccess = true;
            }//end else
            
        }//end for
        // Only the last row's result is returned.
        return isSuccess;
    }//end handle

    /**
     * Builds the stored model from the row and applies the wrapper's common arguments. The
     * structure and classification codes are then set from the wrapper last, so those two fields
     * match the wrapper whatever the earlier steps wrote.
     */
    private boolean _createClassificationInformationRelation(ClassificationInformationRelationOrder clRel, ClassificationInformationRelationWrapOrder parameter)
    {
        ClassificationInformationRelation inModel = ClassificationCoreConverter.convertClassificationInformationRelationOrderToClassificationInformationRelation(clRel);
        CommonCoreArguments.setCommonArguments(inModel, parameter);
        // set
        inModel.setClassificationStructureDistinctionCode(parameter.getClassificationStructureDistinctionCode());
        inModel.setClassificationCode(parameter.getClassificationCode());
        return this.classificationInformationRelationRepository.createClassificationInformationRelation(inModel);
    }

    /**
     * This setter lets the repository be supplied directly instead of through field injection.
     */
    public void setClassificationInformationRelationRepository(ClassificationInformationRelationRepository classificationInformationRelationRepository)
    {
        this.classificationInformationRelationRepository = classificationInformationRelationRepository;
    }    

}//end ClassificationInformationRelationUpdateManager
