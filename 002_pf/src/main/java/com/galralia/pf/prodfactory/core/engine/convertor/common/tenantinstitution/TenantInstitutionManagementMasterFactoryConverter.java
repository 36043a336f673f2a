/*
 * Converts tenant institution master records between the factory-side VO and the service-facade
 * model, in both directions, one record or a list at a time. It also builds a facade wrapper from
 * a wrapper VO. Each single converter creates a new object, applies the shared common arguments,
 * then copies the name, mother institution id, mother flag and inquiry sequence. The list
 * converters loop over the single converters, and the wrapper converter reuses the VO-to-model
 * list path.
 */
package com.galralia.pf.prodfactory.core.engine.convertor.common.tenantinstitution;

import com.galralia.pf.prodcore.common.service.facade.model.common.tenantinstitution.TenantInstitutionManagementMaster;
import com.galralia.pf.prodcore.common.service.facade.model.common.tenantinstitution.TenantInstitutionManagementMasterWrap;
import com.galralia.pf.prodfactory.common.util.CommonFactoryArguments;
import com.galralia.pf.prodfactory.core.model.prodconfig.common.tenantinstitution.TenantInstitutionManagementMasterVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.common.tenantinstitution.TenantInstitutionManagementMasterWrapVO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.util.CollectionUtils;

public class TenantInstitutionManagementMasterFactoryConverter {
	/**
	 * Returns null for null input. Otherwise the common arguments go on first, so the four
	 * explicit copies below win for any field that step also sets.
	 */
	public static TenantInstitutionManagementMaster convertTenantInstitutionManagementMasterVOToTenantInstitutionManagementMaster(TenantInstitutionManagementMasterVO in) {
		TenantInstitutionManagementMaster out = null;
		if (in != null) {
			out = new TenantInstitutionManagementMaster();
			CommonFactoryArguments.setCommonArguments(out,in);
			out.setTntInstNm(in.getTntInstNm());
			out.setMthrTntInstId(in.getMthrTntInstId());
			out.setMthrYn(in.getMthrYn());
			out.setInqrySeq(in.getInqrySeq());
		}
		return out;
	}

	/**
	 * Mirrors the VO-to-model method with the same null handling and the same four fields.
	 */
	public static TenantInstitutionManagementMasterVO convertTenantInstitutionManagementMasterToTenantInstitutionManagementMasterVO(TenantInstitutionManagementMaster in) {
		TenantInstitutionManagementMasterVO out = null;
		if (in != null) {
			out = new TenantInstitutionManagementMasterVO();
			CommonFactoryArguments.setCommonArguments(out,in);
			out.setTntInstNm(in.getTntInstNm());
			out.setMthrTntInstId(in.getMthrTntInstId());
			out.setMthrYn(in.getMthrYn());
			out.setInqrySeq(in.getInqrySeq());
		}
		return out;
	}

	/**
	 * Spring's isEmpty treats null and empty alike, so both give a new empty list rather than
	 * null. A null element maps to a null entry, which keeps size and order: three inputs with a
	 * null in the middle give three outputs with a null in the middle.
	 */
	public static List<TenantInstitutionManagementMaster> convertTenantInstitutionManagementMasterVOListToTenantInstitutionManagementMasterList(List<TenantInstitutionManagementMasterVO> inList) {
		List<TenantInstitutionManagementMaster> outList = new ArrayList<TenantInstitutionManagementMaster>();
		if (!CollectionUtils.isEmpty(inList)) {
			for (TenantInstitutionManagementMasterVO in : inList) {
				outList.add(convertTenantInstitutionManagementMasterVOToTenantInstitutionManagementMaster(in));
			}
		}
		return outList;
	}

	public static List<TenantInstitutionManagementMasterVO> convertTenantInstitutionManagementMasterListToTenantInstitutionManagementMasterVOList(List<TenantInstitutionManagementMaster> inList) {
		List<TenantInstitutionManagementMasterVO> outList = new ArrayList<TenantInstitutionManagementMasterVO>();
		if (!CollectionUtils.isEmpty(inList)) {
			for (TenantInstitutionManagementMaster in : inList) {
				outList.add(convertTenantInstitutionManagementMasterToTenantInstitutionManagementMasterVO(in));
			}
		}
		return outList;
	}

	/**
	 * Expects a non-null wrapper, since getVoList is called without a check. Only the list is
	 * carried over, and a null or empty list becomes an empty one.
	 */
	public static TenantInstitutionManagementMasterWrap convertTenantInstitutionManagementMasterWrapVOToconvertTenantInstitutionManagementMasterWrap(TenantInstitutionManagementMasterWrapVO in) {
		TenantInstitutionManagementMasterWrap outWrap = new TenantInstitutionManagementMasterWrap();
		outWrap.setList(convertTenantInstitutionManagementMasterVOListToTenantInstitutionManagementMasterList(in.getVoList()));
		return outWrap;
	}

}
