/*
 * Provides the check and query steps of a ProdcoreQueryManager, returning the list of
 * multi-language item records that the repository finds for the filter record given as the
 * parameter.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.common.multilanguage;

import com.galralia.pf.prodcore.common.service.facade.model.common.multilanguage.MultiLanguageItemManagementMaster;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.common.multilanguage.MultiLanguageItemManagementMasterRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class MultiLanguageItemManagementMasterQueryListManager extends ProdcoreQueryManager<MultiLanguageItemManagementMaster, List<MultiLanguageItemManagementMaster>> {
  
  @Autowired
  private MultiLanguageItemManagementMasterRepository multiLanguageItemManagementMasterRepository;
  
  /**
   * Adds no validation, so any filter record, including one with every field empty, is passed to
   * the repository unchanged.
   */
  @Override
  protected void check(MultiLanguageItemManagementMaster parameter) {

  }

  @Override
  protected List<MultiLanguageItemManagementMaster> query(MultiLanguageItemManagementMaster parameter) {
    
    return multiLanguageItemManagementMasterRepository.queryMultiLanguageItemManagementMasterList(parameter);
  }

  public void setMultiLanguageItemManagementMasterRepository(MultiLanguageItemManagementMasterRepository multiLanguageItemManagementMasterRepository) {
    this.multiLanguageItemManagementMasterRepository = multiLanguageItemManagementMasterRepository;
  }
}
