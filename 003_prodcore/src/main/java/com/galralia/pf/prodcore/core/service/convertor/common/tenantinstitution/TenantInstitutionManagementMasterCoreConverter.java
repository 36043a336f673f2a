/*
 * Maps tenant institution records between the PdTntInstMDO data object and the
 * TenantInstitutionManagementMaster model. Single records convert either way, and lists convert
 * from data object to model. Both single-record methods return null for null input and copy the
 * same seven fields; only the timestamp changes name (gmtModified on the data object,
 * gmtLastModify on the model).
 */
package com.galralia.pf.prodcore.core.service.convertor.common.tenantinstitution;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdTntInstMDO;
import com.galralia.pf.prodcore.common.service.facade.model.common.tenantinstitution.TenantInstitutionManagementMaster;

import java.util.ArrayList;
import java.util.List;

import org.springframework.util.CollectionUtils;

public class TenantInstitutionManagementMasterCoreConverter {
	public static TenantInstitutionManagementMaster convertPdTntInstMDOToTenantInstitutionManagementMaster(PdTntInstMDO in)  {
		TenantInstitutionManagementMaster out = null;
		if(in!=null) {
			out = new TenantInstitutionManagementMaster();
			out.setTntInstId					(in.getTntInstId										());
			out.setTntInstNm					(in.getTntInstNm										());
			out.setMthrTntInstId		 		(in.getMthrTntInstId 									());
			out.setMthrYn             			(in.getMthrYn	    									());
			out.setInqrySeq          			(in.getInqrySeq  										());
			out.setLastModifier   				(in.getLastModifier										());
			out.setGmtLastModify				(in.getGmtModified						 		 		 	());
		}
		return out;
	}
	/**
	 * Reverses convertPdTntInstMDOToTenantInstitutionManagementMaster, so a round trip keeps all
	 * seven fields.
	 */
	public static PdTntInstMDO convertTenantInstitutionManagementMasterToPdTntInstMDO(TenantInstitutionManagementMaster in)  {
		PdTntInstMDO out = null;
		if(in!=null) {
			out = new PdTntInstMDO();
			out.setTntInstId			(in.getTntInstId											());
			out.setTntInstNm			(in.getTntInstNm											());
			out.setMthrTntInstId		(in.getMthrTntInstId	 									());
			out.setMthrYn	            (in.getMthrYn												());
			out.setInqrySeq  			(in.getInqrySeq  											());
			out.setLastModifier 	    (in.getLastModifier											());
			out.setGmtModified			(in.getGmtLastModify											());
		}
		return out;
	}

	/**
	 * Takes PdTntInstMDO rows and returns TenantInstitutionManagementMaster models. Spring's
	 * CollectionUtils.isEmpty makes a null or empty input give an empty list, and a null element
	 * becomes a null entry in the same position.
	 */
	public static List<TenantInstitutionManagementMaster> convertTenantInstitutionManagementMasterListToPdTntInstMDOList(List<PdTntInstMDO> inList)  {
		List<TenantInstitutionManagementMaster> outList = new ArrayList<TenantInstitutionManagementMaster>();
		if(!CollectionUtils.isEmpty(inList)) {
			for(PdTntInstMDO in : inList) {
				outList.add(convertPdTntInstMDOToTenantInstitutionManagementMaster(in));
			}
		}
		return outList;
	}
}
