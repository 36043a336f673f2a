/*
 * Returns the numbering digit records that the repository derives from default numbering data for
 * a filter record, as the check and query steps of a ProdcoreQueryManager.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.common.numbering;

import com.galralia.pf.prodcore.common.service.facade.model.common.numbering.NumberingManagementMaster;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.common.numbering.NumberingManagementMasterRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class NumberingDefaultDigitQueryListManager extends ProdcoreQueryManager<NumberingManagementMaster, List<NumberingManagementMaster>> {
  
  @Autowired
  private NumberingManagementMasterRepository numberingManagementMasterRepository;
  
  /**
   * Adds no validation; the filter goes straight to the repository.
   */
  @Override
  protected void check(NumberingManagementMaster parameter) {
    
  }

  @Override
  protected List<NumberingManagementMaster> query(NumberingManagementMaster parameter) {
    
    return numberingManagementMasterRepository.queryListNumberingDigitByDefaultData(parameter);
  }

  public void setNumberingManagementMasterRepository(NumberingManagementMasterRepository numberingManagementMasterRepository) {
    this.numberingManagementMasterRepository = numberingManagementMasterRepository;
  }

  
}
