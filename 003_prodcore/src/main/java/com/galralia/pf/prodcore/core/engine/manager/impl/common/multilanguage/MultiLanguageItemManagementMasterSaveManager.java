/*
 * Applies a batch of create, update and delete requests for multi-language item records in list
 * order, each chosen by its process code. Creates and updates first require four mandatory fields.
 * Creates also reject a validity period that overlaps an existing record, or one whose end
 * precedes its start. The first failing item throws ProdcoreException and stops the loop, so later
 * items are not processed.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.common.multilanguage;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.common.multilanguage.MultiLanguageItemManagementMaster;
import com.galralia.pf.prodcore.common.service.facade.model.common.multilanguage.MultiLanguageItemManagementMasterWrap;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.common.multilanguage.MultiLanguageItemManagementMasterRepository;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

public class MultiLanguageItemManagementMasterSaveManager extends ProdcoreHandleManager<MultiLanguageItemManagementMasterWrap, Boolean>{

  @Autowired
  private MultiLanguageItemManagementMasterRepository multiLanguageItemManagementMasterRepository;
  
  @Override
  protected void check(MultiLanguageItemManagementMasterWrap parameter,
      ProductOperationContext context) {
    
      
  }

  @Override
  protected Boolean handle(MultiLanguageItemManagementMasterWrap parameter,
      ProductOperationContext context) {
    
    // The list is iterated without a null check, so the wrapper must carry a list. An empty list
    // returns false.
    List<MultiLanguageItemManagementMaster> list = parameter.getList();
    
    // Holds only the outcome of the latest repository call, so the return value reflects the last
    // handled item. Items with an unrecognised process code leave it unchanged.
    boolean result = false;
    
    for(MultiLanguageItemManagementMaster multiLanguageItemManagementMaster : list) {
      
      // Deletes skip the mandatory-field check, so a delete request needs only what the repository
      // uses to find the row.
      if("D".equals(multiLanguageItemManagementMaster.getProcess())) {
        result = multiLanguageItemManagementMasterRepository.deleteMultiLanguageItemManagementMaster(multiLanguageItemManagementMaster);
      } else {
        mandatoryCheck(multiLanguageItemManagementMaster);
        if("U".equals(multiLanguageItemManagementMaster.getProcess())) {
          result = multiLanguageItemManagementMasterRepository.updateMultiLanguageItemManagementMaster(multiLanguageItemManagementMaster);
        } else if("C".equals(multiLanguageItemManagementMaster.getProcess())) {
          // The overlap check runs before the date-order check, so a clashing record with reversed
          // dates reports the duplicate error.
          if(dupCheck(multiLanguageItemManagementMaster)) {
            throw new ProdcoreException(ErrorCodeEnum.DUPLICATE_MULTILANGUAGE);
          }
          // Equal start and end dates pass; only an end strictly before the start is rejected.
          if(multiLanguageItemManagementMaster.getApplyEndDt().compareTo(multiLanguageItemManagementMaster.getApplyStartDt()) < 0) {
            throw new ProdcoreException(ErrorCodeEnum.PD_REL_SAVE_APLY_START_DT_CANNOT_BEFORE_END_DT);
          }
          result = multiLanguageItemManagementMasterRepository.createMultiLanguageItemManagementMaster(multiLanguageItemManagementMaster);
        }
      }
    }
    
    
    return result;
  }
  /**
   * Fetches the existing record the repository treats as the same item and reports a clash only
   * when the two periods overlap. Both comparisons are strict, so periods that merely touch are
   * allowed. With an old period of 10 to 20, a new one of 15 to 30 clashes, while 20 to 30 does
   * not, because 20 is not greater than 20.
   */
  private boolean dupCheck(MultiLanguageItemManagementMaster in){
    MultiLanguageItemManagementMaster oldData = multiLanguageItemManagementMasterRepository.dupCheckMultiLanguageItemManagementMaster(in);    
    boolean result = false;
    if(oldData!=null) {
      if(oldData.getApplyEndDt().compareTo(in.getApplyStartDt())>0 && oldData.getApplyStartDt().compareTo(in.getApplyEndDt())<0) {
        result = true;
      }
    }
    return result;
  }
  /**
   * Checks item code, key value, language code and item value in that order. It throws for the
   * first one that is null or empty; whitespace-only values pass.
   */
  private void mandatoryCheck(MultiLanguageItemManagementMaster in) {
    
    if(StringUtils.isEmpty(in.getItemDscd())) {
      throw new ProdcoreException(ErrorCodeEnum.ITEM_DSCD_IS_MANDATORY);
    }
    
    if(StringUtils.isEmpty(in.getItemKeyValue())) {
      throw new ProdcoreException(ErrorCodeEnum.ITEM_KEY_VALUE_IS_MANDATORY);
    }
    
    if(StringUtils.isEmpty(in.getLanguageDscd())) {
      throw new ProdcoreException(ErrorCodeEnum.ITEM_LANGUAGE_DSCD_IS_MANDATORY);
    }
    
    if(StringUtils.isEmpty(in.getItemValue())) {
      throw new ProdcoreException(ErrorCodeEnum.ITEM_VALUE_IS_MANDATORY);
    }
    
  }

  public void setMultiLanguageItemManagementMasterRepository(MultiLanguageItemManagementMasterRepository multiLanguageItemManagementMasterRepository) {
    this.multiLanguageItemManagementMasterRepository = multiLanguageItemManagementMasterRepository;
  }
}
