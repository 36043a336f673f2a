/*
 * Applies a batch of numbering definition changes in list order, each chosen by process code D, U
 * or C. Updates and deletes of a DEFAULT reference key are refused while the repository lists
 * entries for its tenant and dscd. Creates and updates cap the total digit count at two digits.
 * Creates also reject an existing match and seed lastNbr for a DEFAULT key. The first failing item
 * throws and stops the batch.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.common.numbering;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.common.numbering.NumberingManagementMaster;
import com.galralia.pf.prodcore.common.service.facade.model.common.numbering.NumberingManagementMasterWrap;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.common.numbering.NumberingManagementMasterRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

public class NumberingManagementMasterSaveManager extends ProdcoreHandleManager<NumberingManagementMasterWrap, Boolean> {

  @Autowired
  private NumberingManagementMasterRepository numberingManagementMasterRepository;

  @Override
  protected void check(NumberingManagementMasterWrap parameter, ProductOperationContext context) {

  }

  @Override
  protected Boolean handle(NumberingManagementMasterWrap parameter, ProductOperationContext context) {
    List<NumberingManagementMaster> list = parameter.getList();

    // Holds the latest repository outcome only. It stays false for an empty list or when no item
    // has a recognised process code.
    boolean result = false;

    for (NumberingManagementMaster numberingManagementMaster : list) {

      if ("D".equals(numberingManagementMaster.getProcess())) {
        if (!CollectionUtils.isEmpty(_usedNumberingDscdCheck(numberingManagementMaster))){
          throw new ProdcoreException(ErrorCodeEnum.NUMBERING_DEFAULT_DATA_CAN_NOT_DELETE);
        }
        
        result = numberingManagementMasterRepository.deleteNumberingManagementMaster(numberingManagementMaster);
      } 
      else 
      {
        if ("U".equals(numberingManagementMaster.getProcess())) {
          
          if (!CollectionUtils.isEmpty(_usedNumberingDscdCheck(numberingManagementMaster))){
            throw new ProdcoreException(ErrorCodeEnum.NUMBERING_DEFAULT_DATA_CAN_NOT_UPDATE);
          }
          // total digit count may have at most two digits
          int length =(int)(Math.log10(numberingManagementMaster.getTotDigitCnt())+1); 
          // The computed length is the count of decimal digits: 9 gives 1, and 99 gives 2 (log10
          // is about 1.996, plus 1, truncated). 100 gives 3 and is rejected, so 99 is the largest
          // count accepted. A zero count gives negative infinity, which casts to the minimum int
          // and passes.
          if (length > 2){
            throw new ProdcoreException(ErrorCodeEnum.MAX_TOT_DIGIT_2);
          }
          
          result = numberingManagementMasterRepository.updateNumberingManagementMaster(numberingManagementMaster);
        } 
        else 
        {
          if ("C".equals(numberingManagementMaster.getProcess())) {
            
            // total digit count may have at most two digits
            int length =(int)(Math.log10(numberingManagementMaster.getTotDigitCnt())+1); 
            if (length > 2){
              throw new ProdcoreException(ErrorCodeEnum.MAX_TOT_DIGIT_2);
            }
                        
            // Reuses the single-record lookup with the whole incoming record as key; any non-null
            // result blocks the create.
            if (numberingManagementMasterRepository.queryNumberingManagementMaster(numberingManagementMaster) != null) {
              throw new ProdcoreException(ErrorCodeEnum.DUPLICATE_NUMBERING);
            }
            
            // Runs after both checks, so lastNbr is seeded only for a record about to be created.
            // The record is changed in place, so the return value is not needed.
            _setDefaultRefKeyByInitCreate(numberingManagementMaster);
            
            result = numberingManagementMasterRepository.createNumberingManagementMaster(numberingManagementMaster);  
                
          }
        }
      }
    }

    return result;
  }

  // For a DEFAULT refKey, returns the numbering entries that share its tenant and dscd; otherwise null.
  private List<NumberingManagementMaster> _usedNumberingDscdCheck(NumberingManagementMaster in)
  {
    
    // Non-DEFAULT keys return null, which CollectionUtils.isEmpty treats as empty, so they are
    // never blocked from update or delete.
    if (!StringUtil.equals("DEFAULT",in.getRefKey()))
    {
      return null;
    }
    List<NumberingManagementMaster> out = null;

    // The probe carries only tenant and dscd, so no other field of the incoming record takes part
    // in the lookup.
    NumberingManagementMaster checkModel = new NumberingManagementMaster();
    checkModel.setTntInstId(in.getTntInstId());
    checkModel.setDscd(in.getDscd());
    
    out = numberingManagementMasterRepository.queryNumberingManagementMasterList(checkModel);
      
    return out;
  }
  
  // For a DEFAULT refKey, initializes lastNbr as zeros filling totDigitCnt digits.
  private NumberingManagementMaster _setDefaultRefKeyByInitCreate(NumberingManagementMaster in)
  {
      
    if (!StringUtil.equals("DEFAULT",in.getRefKey()))
    {
      return null;
    }
    in.setLastNbr(StringUtil.alignRight("", (int)in.getTotDigitCnt(), "0"));
    
    return in;
  }

  public void setNumberingManagementMasterRepository(NumberingManagementMasterRepository numberingManagementMasterRepository) {
    this.numberingManagementMasterRepository = numberingManagementMasterRepository;
  }
}
