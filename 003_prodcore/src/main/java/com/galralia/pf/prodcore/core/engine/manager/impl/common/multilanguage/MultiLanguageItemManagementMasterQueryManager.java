/*
 * Fetches one multi-language item record for a key record, as the check and query steps of a
 * ProdcoreQueryManager.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.common.multilanguage;

import com.galralia.pf.prodcore.common.service.facade.model.common.multilanguage.MultiLanguageItemManagementMaster;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.common.multilanguage.MultiLanguageItemManagementMasterRepository;

import org.springframework.beans.factory.annotation.Autowired;

public class MultiLanguageItemManagementMasterQueryManager extends ProdcoreQueryManager<MultiLanguageItemManagementMaster, MultiLanguageItemManagementMaster> {

  @Autowired
  private MultiLanguageItemManagementMasterRepository multiLanguageItemManagementMasterRepository;

  /**
   * Adds no validation, so the key record reaches the repository as given.
   */
  @Override
  protected void check(MultiLanguageItemManagementMaster parameter) {

  }

  @Override
  protected MultiLanguageItemManagementMaster query(MultiLanguageItemManagementMaster parameter) {
    // The repository's single-record lookup decides which record matches, and its result is
    // returned unchanged.
    return multiLanguageItemManagementMasterRepository.queryMultiLanguageItemManagementMaster(parameter);
  }

  public void setMultiLanguageItemManagementMasterRepository(MultiLanguageItemManagementMasterRepository multiLanguageItemManagementMasterRepository) {
    this.multiLanguageItemManagementMasterRepository = multiLanguageItemManagementMasterRepository;
  }
}
