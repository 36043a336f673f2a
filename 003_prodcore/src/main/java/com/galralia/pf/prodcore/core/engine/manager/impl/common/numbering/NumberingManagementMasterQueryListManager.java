/*
 * Returns the list of numbering management records matching a filter record, as the check and
 * query steps of a ProdcoreQueryManager. The save manager in this package uses the same repository
 * list call to find entries sharing a tenant and dscd.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.common.numbering;

import com.galralia.pf.prodcore.common.service.facade.model.common.numbering.NumberingManagementMaster;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.common.numbering.NumberingManagementMasterRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class NumberingManagementMasterQueryListManager extends ProdcoreQueryManager<NumberingManagementMaster, List<NumberingManagementMaster>> {
  
  @Autowired
  private NumberingManagementMasterRepository numberingManagementMasterRepository;
  
  /**
   * Adds no validation before the repository call.
   */
  @Override
  protected void check(NumberingManagementMaster parameter) {
    
  }

  @Override
  protected List<NumberingManagementMaster> query(NumberingManagementMaster parameter) {

    return numberingManagementMasterRepository.queryNumberingManagementMasterList(parameter);
  }

  public void setNumberingManagementMasterRepository(NumberingManagementMasterRepository numberingManagementMasterRepository) {
    this.numberingManagementMasterRepository = numberingManagementMasterRepository;
  }
  
}
