/*
 * Fetches one numbering management record for a key record as a ProdcoreQueryManager. The save
 * manager in this package uses the same repository lookup as its duplicate check before a create.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.common.numbering;

import com.galralia.pf.prodcore.common.service.facade.model.common.numbering.NumberingManagementMaster;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.common.numbering.NumberingManagementMasterRepository;

import org.springframework.beans.factory.annotation.Autowired;

public class NumberingManagementMasterQueryManager extends ProdcoreQueryManager<NumberingManagementMaster, NumberingManagementMaster> {
  
  @Autowired
  private NumberingManagementMasterRepository numberingManagementMasterRepository;

  /**
   * Adds no validation; the key record reaches the repository as given.
   */
  @Override
  protected void check(NumberingManagementMaster parameter) {
    
  }
  
  @Override
  protected NumberingManagementMaster query(NumberingManagementMaster parameter) {
    
    return numberingManagementMasterRepository.queryNumberingManagementMaster(parameter);
  }

  public void setNumberingManagementMasterRepository(NumberingManagementMasterRepository numberingManagementMasterRepository) {
    this.numberingManagementMasterRepository = numberingManagementMasterRepository;
  }
}
