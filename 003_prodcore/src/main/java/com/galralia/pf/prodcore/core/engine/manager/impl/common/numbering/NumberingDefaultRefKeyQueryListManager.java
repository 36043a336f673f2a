/*
 * Lists default numbering reference-key records using one of three lookups chosen by wayDscd. For
 * ways 01 and 03, it then splits each record's lastNbr at '@' into numbering item and item value,
 * changing the returned records in place. Any other wayDscd returns null without calling the
 * repository.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.common.numbering;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.model.common.numbering.NumberingManagementMaster;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.common.numbering.NumberingManagementMasterRepository;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

@SuppressWarnings("deprecation")
public class NumberingDefaultRefKeyQueryListManager extends ProdcoreQueryManager<NumberingManagementMaster, List<NumberingManagementMaster>> {
  
  @Autowired
  private NumberingManagementMasterRepository numberingManagementMasterRepository;
  
  
  @Override
  protected void check(NumberingManagementMaster parameter) {

  }

  @Override
  protected List<NumberingManagementMaster> query(NumberingManagementMaster parameter) {
    
    List<NumberingManagementMaster> out = null;
    
    if(StringUtil.equals(parameter.getWayDscd(),"01"))
    {
      out = numberingManagementMasterRepository.queryNumberingByDefaultRefKeyItem(parameter);
      _splitNumberingItemAndValue(out);
    }
    else if (StringUtil.equals(parameter.getWayDscd(),"02"))
    {
      out = numberingManagementMasterRepository.queryNumberingByDefaultRefKeyConst(parameter);
    }
    // query by key value
    else if (StringUtil.equals(parameter.getWayDscd(), "03"))
    {
      out = numberingManagementMasterRepository.queryNumberingByDefaultRefKeyValue(parameter);
      
      _splitNumberingItemAndValuePxv(out);
    }
    
    return out;
  }

  private void _splitNumberingItemAndValue(List<NumberingManagementMaster> result) {
    
    if(!CollectionUtils.isEmpty(result)) {
      for(NumberingManagementMaster master : result) {
        // A blank lastNbr, or one without '@', becomes the numbering item whole, and refKey is
        // cleared on these records only.
        if(StringUtil.isBlank(master.getLastNbr()) || master.getLastNbr().indexOf("@") == -1) {
          master.setNumberingItem(master.getLastNbr());
          master.setRefKey(null);
        } else { 
          // The limit of -1 keeps trailing empty parts, so "ABC@" yields item "ABC" and value ""
          // rather than a one-element array. "A@B@C" yields item "A" and value "B", and the rest
          // is dropped.
          master.setNumberingItem(master.getLastNbr().split("@", -1)[0]);
          master.setNumberingItemValue(master.getLastNbr().split("@", -1)[1]);
        }
      }
    }
  }

  
  // split the lastNbr to get key item and value
  private void _splitNumberingItemAndValuePxv(List<NumberingManagementMaster> result) {
	  
	  if(!CollectionUtils.isEmpty(result)) {
		  for(NumberingManagementMaster master : result) {
			  // Unlike the way 01 split, records without '@' in lastNbr are left untouched here
			  // and keep their refKey.
			  if(!StringUtil.isBlank(master.getLastNbr()) && master.getLastNbr().indexOf("@") != -1) {
				  master.setNumberingItem(master.getLastNbr().split("@", -1)[0]);
				  master.setNumberingItemValue(master.getLastNbr().split("@", -1)[1]);
				  
				  // keep only the part of refKey before '@'
				  if(!StringUtils.isBlank(master.getRefKey()) && master.getRefKey().indexOf("@") != -1) {
					  // Split without a limit, so "K@X" becomes "K".
					  master.setRefKey(master.getRefKey().split("@")[0]);
				  }
				  
			  }
		  }
	  }
  }
  
  public void setNumberingManagementMasterRepository(NumberingManagementMasterRepository numberingManagementMasterRepository) {
    this.numberingManagementMasterRepository = numberingManagementMasterRepository;
  }

}
