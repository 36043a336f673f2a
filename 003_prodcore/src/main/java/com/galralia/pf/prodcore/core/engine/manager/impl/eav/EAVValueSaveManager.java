/*
 * Replaces the relations of one object with the rows of an edited grid. check rejects any row with
 * zero data length; handle then deletes every existing relation of the object, validates the grid,
 * and walks the rows. Rows marked C, U or blank are inserted as new relations after duplicate
 * checks, while any other process code, such as "D", only deletes screen configuration when no
 * stored value remains for that attribute. Each broken rule throws ProdcoreException with a
 * matching error code.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.eav;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.eav.EAVValue;
import com.galralia.pf.prodcore.common.service.facade.model.eav.EAVValueWrap;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.common.util.SafeListUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.eav.EAVObjectAttributeScreenConfigRepository;
import com.galralia.pf.prodcore.core.service.repository.eav.EAVValueRepository;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

public class EAVValueSaveManager extends ProdcoreHandleManager<EAVValueWrap, Boolean> {

	protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private EAVValueRepository eAVValueRepository;

    @Autowired
    private EAVObjectAttributeScreenConfigRepository eAVObjectAttributeScreenConfigRepository;

    @Override
	protected void check(EAVValueWrap parameter, ProductOperationContext context) {

   	    // A null list is treated as empty, so a wrapper without rows passes the check.
   	    for(EAVValue eAVValue :  SafeListUtils.emptyIfNull(parameter.geteAVValueList())){
   		    if(eAVValue.getDataLength() == 0)
   			    throw new ProdcoreException(ErrorCodeEnum.ARGUMENT_NULL);
   	    }
	}

    @Override
    protected Boolean handle(EAVValueWrap parameter, ProductOperationContext context) {
    	
    	// 기존에 속해 있던 항목은 모두 삭제함
    	_deleteEavValue(parameter);
    	
    	// 만든항목 및 수정항목만 insert/update 함
    	_checkValidationGridData(parameter.geteAVValueList());
    	for (EAVValue val : SafeListUtils.emptyIfNull(parameter.geteAVValueList())) {
    		val.setLastModifier(parameter.getLastModifier());
    		
    		if (StringUtil.equals("C", val.getProcess()) || StringUtil.equals("U", val.getProcess()) || StringUtil.isBlank(val.getProcess())) {
    			// A relation still found after the bulk delete, or any hit from the duplicate
    			// query, aborts the save as a duplicate.
    			EAVValue qryResult = this.eAVValueRepository.queryEAVEARelation(val);
    			if(qryResult==null){
    				if(!CollectionUtils.isEmpty(this.eAVValueRepository.queryEAVEARelationCheckDup(val))){
    					throw new ProdcoreException(ErrorCodeEnum.EAV_ATTRIBUTE_DATA_DUP); 
    				}
    				this.eAVValueRepository.createEAVEARelation(val);
    			} else {
    				throw new ProdcoreException(ErrorCodeEnum.EAV_ATTRIBUTE_DATA_DUP);
    			}
			} else {
                EAVValue queryIn = new EAVValue();
                queryIn.setObjectId(parameter.getObjectId());
                //objectId 기준으로 속성 제이터의 최신 데이터 - version 만 가져옴
                List<EAVValue> listEavValue = eAVValueRepository.queryListEAVValueMaster(queryIn);

                if(!CollectionUtils.isEmpty(listEavValue)) {
                    for(EAVValue value : listEavValue) {
                        value.setAtrbtId(val.getAtrbtId());
                        EAVValue eavValue = eAVValueRepository.queryEAVValue(value);
                        // A stored non-null value blocks removal; otherwise the attribute's screen
                        // configuration for this object is deleted, once per master row.
                        if(eavValue != null && eavValue.getAtrbtVal() != null) {
                            throw new ProdcoreException(ErrorCodeEnum.DONT_DELETE_ATTRIBUTE_DATA);
                        } else {
                            //같이 지웁니다.
                            this.eAVObjectAttributeScreenConfigRepository.deleteEAVObjectAttributeScreenConfig(val.getObjectId(), val.getAtrbtId());
                        }
                    }
                }
            }
    	}
    	return true;
    }
    
    /**
     * Checks each non-"D" row for mandatory fields, date order when a process code is set, future
     * dates for new rows, and a unique start date per attribute.
     */
    private void _checkValidationGridData(List<EAVValue> listEAVValue) {
    	if(!CollectionUtils.isEmpty(listEAVValue)){
    		for (EAVValue eavValue : listEAVValue) {
    			if(StringUtil.equals(eavValue.getProcess(),"D"))
    				continue;
    			if(StringUtil.isEmpty(eavValue.getObjectId()) || StringUtil.isBlank(eavValue.getAtrbtId()) ||
    					eavValue.getApplyStartDate()==null || eavValue.getApplyEndDate()==null){
    				throw new ProdcoreException(ErrorCodeEnum.MANDATORY_FIELD_EMPTY);
    			} else{
    				// 동일한 시작일자를 갖고 데이터가 있는지 확인
    				int dupCnt = 0;
    				// Rows with a blank process code skip the date checks and only go through the
    				// mandatory and duplicate checks.
    				if(!StringUtils.isBlank(eavValue.getProcess()) ){
    					// Equal start and end dates fail as well, since compareTo returns 0 and
    					// the test is >= 0.
    					if(eavValue.getApplyStartDate().compareTo(eavValue.getApplyEndDate())>=0){
    						throw new ProdcoreException(ErrorCodeEnum.PD_REL_SAVE_APLY_START_DT_CANNOT_BEFORE_END_DT);
    					}
    					if(StringUtil.equals(eavValue.getProcess(),"C")){
	    					// New rows need both dates reported as future by
	    					// DateUtil.isDateFuture; the end date is tested first, so a past end
	    					// date raises the start-before-end error.
	    					if(!DateUtil.isDateFuture(eavValue.getApplyEndDate(), false)){
	    						throw new ProdcoreException(ErrorCodeEnum.PD_REL_SAVE_APLY_START_DT_CANNOT_BEFORE_END_DT);
	    					}
	    					if(!DateUtil.isDateFuture(eavValue.getApplyStartDate(), false)){
	    						throw new ProdcoreException(ErrorCodeEnum.PD_REL_SAVE_APLY_START_DT_CANNOT_PAST);
	    					}
    					}
    				}
    				// The row is compared with every non-"D" row including itself, so dupCnt is at
    				// least 1; two rows for attribute A both starting on the same date give 2 and
    				// fail.
    				for (EAVValue eavValue2 : listEAVValue) {
						if(StringUtil.equals(eavValue2.getProcess(),"D"))
							continue;
						if(StringUtil.equals(eavValue2.getAtrbtId(), eavValue.getAtrbtId()) && eavValue2.getApplyStartDate() != null && eavValue2.getApplyStartDate().compareTo(eavValue.getApplyStartDate())==0){
							dupCnt++;
						}
					}
    				if(dupCnt>1){
    					throw new ProdcoreException(ErrorCodeEnum.EAV_ATTRIBUTE_DATA_DUP);
    				}
    			}
    		}
    	}
    }
    
    private void _deleteEavValue(EAVValueWrap parameter) {
    	EAVValue value = new EAVValue();
		value.setObjectId(parameter.getObjectId());
		
		// Every current relation of the object is read and deleted one by one; an object with none
		// leaves nothing to delete.
		List<EAVValue> listValue = this.eAVValueRepository.queryEAVEARelationList(value);
		if(!CollectionUtils.isEmpty(listValue)){
			for (EAVValue val : listValue) {
				this.eAVValueRepository.deleteEAVEARelation(val);
			}
		}
	}

	public void seteAVValueRepository(EAVValueRepository eAVValueRepository) {
        this.eAVValueRepository = eAVValueRepository;
    }

}
