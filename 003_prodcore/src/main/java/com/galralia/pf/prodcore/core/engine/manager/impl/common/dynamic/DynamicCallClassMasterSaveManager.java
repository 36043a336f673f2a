/*
 * Applies a batch of create, update and delete requests for dynamic call class masters, each item
 * carrying its own process code. Every item first takes the wrapper's tenant id. Deletes go
 * straight to the repository. Creates and updates are first validated for required fields, apply
 * period and bean name. Creates are also checked for duplicate class or bean names and given a
 * numbered class id. Any validation failure throws ProdcoreException and stops processing of the
 * remaining items.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.common.dynamic;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.common.dynamic.DynamicCallClassMaster;
import com.galralia.pf.prodcore.common.service.facade.model.common.dynamic.DynamicCallClassMasterWrap;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.NumberingCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.common.DynamicCallClassMasterRepository;
import com.galralia.pf.prodcore.core.service.sequence.NumberingRepository;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 
 * 동적로직호출 입력
 *
 */
public class DynamicCallClassMasterSaveManager extends ProdcoreHandleManager<DynamicCallClassMasterWrap, Boolean>{

	@Autowired
    private DynamicCallClassMasterRepository dynamicCallClassMasterRepository;
	
	@Autowired
    private NumberingRepository numberingRepository;
	
	@Override
	protected void check(DynamicCallClassMasterWrap parameter, ProductOperationContext context) {
		
	}

	@Override
	protected Boolean handle(DynamicCallClassMasterWrap parameter, ProductOperationContext context) {
		// An empty list skips the loop and returns false.
		List<DynamicCallClassMaster> list = parameter.getVoList();
		
    	// Holds only the latest repository result, so the returned value reflects the last item
    	// written; e.g. a successful create followed by an update returning false returns false.
    	boolean result = false;
    	for(DynamicCallClassMaster dynamicCallClassMaster : list) {
    	    // The wrapper's tenant id overwrites each item's, so numbering, the duplicate query
    	    // and the repository calls all use that tenant.
    	    dynamicCallClassMaster.setTntInstId(parameter.getTntInstId());
    		// 삭제인경우
    		if("D".equals(dynamicCallClassMaster.getProcess())) {
    			result = dynamicCallClassMasterRepository.deleteDynamicCallClassMaster(dynamicCallClassMaster);
    		} else {
    			// 필수값 validation
    			this._checkMandatoryInput(dynamicCallClassMaster);
    			
    			// 적용기간 validation
    			this._checkApplyDate(dynamicCallClassMaster);
    			
    			// Bean 명 validation
    			this._checkBeanName(dynamicCallClassMaster);
    			
    			// 수정인 경우
    			if("U".equals(dynamicCallClassMaster.getProcess())) {
    				result = dynamicCallClassMasterRepository.updateDynamicCallClassMaster(dynamicCallClassMaster);
    			// 생성인 경우
    			} else if("C".equals(dynamicCallClassMaster.getProcess())) {
    				// 클래스 명, Bean 명 중복 check
    				this._checkDuplicate(dynamicCallClassMaster);
    				
    				// 클래스 id 채번
    				String strClassId = this.numberingRepository.getGeneratedKey(parameter.getTntInstId(), NumberingCodeEnum.DYNAMIC_CALL_CLASS, dynamicCallClassMaster);
    				dynamicCallClassMaster.setClassId(strClassId);
    				
    				result = dynamicCallClassMasterRepository.createDynamicCallClassMaster(dynamicCallClassMaster);
    			}
    		}
    	}
        return result;
	}

	public void setDynamicCallClassMasterRepository(DynamicCallClassMasterRepository dynamicCallClassMasterRepository) {
		this.dynamicCallClassMasterRepository = dynamicCallClassMasterRepository;
	}
	
	// 필수값 validation
	private void _checkMandatoryInput(DynamicCallClassMaster in) {
		// All three fields must be non-empty. StringUtils.isEmpty treats null and "" alike, while
		// a blank " " passes.
		if(StringUtils.isEmpty(in.getClassUsageDscd())
		        || StringUtils.isEmpty(in.getClassNm())
		        || StringUtils.isEmpty(in.getBeanNm())) {
            throw new ProdcoreException(ErrorCodeEnum.COMMON_FIELD_EMPTY);
        }
	}
	
	// 적용기간 validation
	private void _checkApplyDate(DynamicCallClassMaster in) {
	    // The after test is strict, so a start date equal to the end date is accepted.
	    if (in.getApplyStartDate().after(in.getApplyEndDate())) {
	        // 종료일이 시작일보다 작을 수 없습니다.
	        throw new ProdcoreException(ErrorCodeEnum.END_DATE_BEFORE_START_DATE);
	    }
	    //등록시 적용시작일자가 과거인지 체크
	    if("C".equals(in.getProcess()) && DateUtil.isPastDate(in.getApplyStartDate())){
            //적용시작일자가 오늘 날짜보다 작을 수 없습니다.
            throw new ProdcoreException(ErrorCodeEnum.START_DATE_BEFORE_TODAY);
        } 
	    
	    //수정시 변경된 적용시작일자가 과거인지,
	    //변경된 적용종료일자가 미래가 아닌지 체크 
        if("U".equals(in.getProcess())) {
            // For updates, the stored row is read and each date is checked only if it changed. An
            // existing row whose start date has passed can still be updated as long as that date
            // is kept. When no stored row is found, only the order check above applies.
            DynamicCallClassMaster preData = dynamicCallClassMasterRepository.queryDynamicCallClassMaster(in);
            if(preData != null) {
                if(!preData.getApplyStartDate().equals(in.getApplyStartDate()))
                {
                    if(DateUtil.isPastDate(in.getApplyStartDate())) {
                        throw new ProdcoreException(ErrorCodeEnum.START_DATE_BEFORE_TODAY);
                    }                    
                }
                if(!preData.getApplyEndDate().equals(in.getApplyEndDate()))
                {
                  // A changed end date must be in the future according to DateUtil.isFuture.
                  if(!DateUtil.isFuture(in.getApplyEndDate())) {
                        throw new ProdcoreException(ErrorCodeEnum.TMPLT_PD_TMPLT_APLY_END_SMALLER_TODAY);
                    }
                }
            }
        }
	}
	
	// 클래스 명, Bean 명 중복 check
	private void _checkDuplicate(DynamicCallClassMaster in) {
		// The filter carries the tenant id and the new item's start date in both the start and end
		// fields. Any returned row with the same class name or the same bean name rejects the
		// create.
		DynamicCallClassMaster query = new DynamicCallClassMaster();
		query.setTntInstId(in.getTntInstId());
		query.setApplyStartDate(in.getApplyStartDate());
		query.setApplyEndDate(in.getApplyStartDate());
		
		List<DynamicCallClassMaster> resultList
			= this.dynamicCallClassMasterRepository.queryDynamicCallClassMasterList(query);
		
		for(DynamicCallClassMaster result : resultList) {
			// The class name is compared before the bean name, so a row matching both reports
			// DUPLICATE_CLASS_NM.
			if(StringUtils.equals(result.getClassNm(), in.getClassNm())) {
				// 클래스 명이 중복되었습니다.
				throw new ProdcoreException(ErrorCodeEnum.DUPLICATE_CLASS_NM);
			}

			if(StringUtils.equals(result.getBeanNm(), in.getBeanNm())) {
				// BEAN 명이 중복되었습니다.
				throw new ProdcoreException(ErrorCodeEnum.DUPLICATE_BEAN_NM);
			}
		}
	}
	
	private void _checkBeanName(DynamicCallClassMaster in) {
		if(StringUtils.isNotEmpty(in.getBeanNm())) {
			// The first character must be a lowercase ASCII letter; e.g. "myBean" passes, while
			// "MyBean" and "1bean" throw IMPROPER_BEAN_NAME. The emptiness guard keeps substring
			// off an empty string.
			if(!in.getBeanNm().substring(0, 1).matches("[a-z]")) {
				// Bean 명이 적절하지 않습니다.
				throw new ProdcoreException(ErrorCodeEnum.IMPROPER_BEAN_NAME);
			}
		}
	}
}
