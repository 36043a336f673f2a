/*
 * Copies fee-discount rows from a migration staging table into the product fee-discount and
 * complex-structure tables. doMigration reads the staging condition groups and, for each group,
 * fetches its rows and resolves a condition group code from the first row. When a group has more
 * than one row, it creates a complex structure (master, component conditions, one tier per row)
 * and a fee-discount detail per row. It then inserts one fee-discount master from the first row.
 * The fields migrationId, lastModifier and doProcess are set by doMigration and read by every
 * helper, so the helpers only work correctly when called inside a doMigration run.
 */
package com.galralia.pf.prodcore.core.service.repository.migration.impl;

import com.galralia.pf.prodcore.common.dal.custom.daointerface.PdFeeDcMDAO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdFeeDcMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdFeeDcDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdMigFeeDcDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfCxCmpsDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfCxStrcMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfCxTierDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdCgRDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdFeeDcDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMigFeeDcCndDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMigFeeDcDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCxCmpsDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCxStrcMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCxTierDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCgRDO;
import com.galralia.pf.prodcore.common.service.facade.model.migration.Migration;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.model.enums.MigrationResultDetailCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.MigrationTableEnum;
import com.galralia.pf.prodcore.core.model.enums.NumberingCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.service.convertor.migration.MigrationFeeDiscountConvertor;
import com.galralia.pf.prodcore.core.service.repository.migration.MigrationExecuteRepository;
import com.galralia.pf.prodcore.core.service.repository.migration.MigrationFeeDiscountRepository;
import com.galralia.pf.prodcore.core.service.repository.migration.MigrationResultRepository;
import com.galralia.pf.prodcore.core.service.sequence.NumberingRepository;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DuplicateKeyException;
import org.springframework.util.CollectionUtils;

/**
 * Acts as a migration executor through doMigration and getDataCount, and also implements the
 * fee-discount migration repository interface.
 */
public class MigrationFeeDiscountRepositoryImpl implements
		MigrationExecuteRepository, MigrationFeeDiscountRepository {

	/** 로거 */
	private static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

	@Autowired
	private PdMigFeeDcDAO pdMigFeeDcDAO;

	@Autowired
	private MigrationResultRepository migrationResultRepository;

	@Autowired
	private PdFeeDcMDAO pdFeeDcMDAO;

	@Autowired
	private PdFeeDcDDAO pdFeeDcDDAO;

	@Autowired
	private PdfCxStrcMDAO pdfCxStrcMDAO;

	@Autowired
	private PdfCxCmpsDDAO pdfCxCmpsDDAO;

	@Autowired
	private PdfCxTierDDAO pdfCxTierDDAO;

	@Autowired
	private NumberingRepository numberingRepository;
	
	@Autowired
	private PdfPdCgRDAO pdfPdCgRDAO;

	/**
	 * Per-run values copied from the Migration request; each result log entry is tagged with them.
	 */
	String lastModifier = StringUtils.EMPTY;
	String migrationId = StringUtils.EMPTY;
	/**
	 * Run outcome: reset to true at the start of each run and set to false by any failed insert,
	 * so doMigration returns true only if every insert in the run succeeded.
	 */
	private Boolean doProcess = true;

	@Override
	public Boolean doMigration(Migration in) {
		
		this.migrationId = in.getMigrationId();
		this.lastModifier = in.getLastModifier();
		// The instance keeps this state between calls, so the flag must be reset or a failure from
		// an earlier run would carry over.
		this.doProcess = true;
		
		String cmpxStrtId = StringUtils.EMPTY;
		String cgCode = StringUtils.EMPTY;
		
		//PdMigFeeDcCndDO 리스트를 가져와 PDMigFeeDcDO를 가져온다.(조건그룹코드참조를 위해)
		List<PdMigFeeDcCndDO> feeDcCndList = pdMigFeeDcDAO.queryCndList(new PdMigFeeDcDO());
		// With no condition groups nothing is inserted and the run returns true.
		if(!CollectionUtils.isEmpty(feeDcCndList)){
			for(PdMigFeeDcCndDO feeDcCnd : feeDcCndList){
				// Converts the group key into a query object so that only the staging rows of this
				// group are returned.
				List<PdMigFeeDcDO> feeDcList = pdMigFeeDcDAO.queryDynamic(
						MigrationFeeDiscountConvertor.convertPdTmpFeeDcCnd2PdTmpFeeDc(feeDcCnd));
				if(!CollectionUtils.isEmpty(feeDcList)){
					
					logger.debug("##LH:feeDcList.size:"+feeDcList.size());

					// Reset for each group so a single-row group gets an empty structure id
					// instead of the id generated for the previous group.
					cmpxStrtId = StringUtils.EMPTY;
					//첫번째 데이터의 조건그룹코드 가져오기
					cgCode = getConditionGroupCode(feeDcList.get(0));
					
					//복합구조 생성
					if(feeDcList.size() >1){
						// The generated id is returned and used for the details and master even if
						// some structure inserts failed; those failures are recorded only through
						// doProcess and the error log.
						cmpxStrtId = migrationComplexStructure(feeDcList);
						//수수료할인상세 생성
						migrationPdFeeDcD(feeDcList,cmpxStrtId,cgCode);
					}
					
					//조건그룹+복합구조 M 생성
					migrationPdFeeDcM(feeDcList.get(0),cmpxStrtId,cgCode);
					
				}
			}
		}

		return doProcess;
	}

	@Override
	public int getDataCount() {
		return pdMigFeeDcDAO.getDataCount();
	}
	
	
	//조건그룹코드 있으면 그대로 사용 없으면 PdfPdCgR에서 조회
	//없으면 조건그룹템플릿코드+001
	private String getConditionGroupCode(PdMigFeeDcDO cnd){
		// Example of the fallback: a row with no group code, no matching lookup row and template
		// code "T10" gets "T10001".
		String cgCode = StringUtils.EMPTY;
		
		//complex 만들 수 있는 데이터가 여러개일 경우 complex 기준 1번데이터에 cgCode가 있을경우 해당값 사용
		if(!StringUtils.isEmpty(cnd.getCndGrpCd())){
			cgCode = cnd.getCndGrpCd();
		}else{
			PdfPdCgRDO pdfPdCgR = new PdfPdCgRDO();
			pdfPdCgR.setTntInstId(cnd.getTntInstId());
			pdfPdCgR.setPdInfoDscd(cnd.getPdInfoDscd());
			pdfPdCgR.setPdCd(cnd.getPdCd());
			pdfPdCgR.setCndGrpTmpltCd(cnd.getCndGrpTmpltCd());
			
			// The lookup is keyed by tenant, product info code, product code and template code,
			// and only the first returned row is considered.
			List<PdfPdCgRDO> pdCgRList= pdfPdCgRDAO.queryDynamic(pdfPdCgR);
			if(CollectionUtils.isEmpty(pdCgRList) || pdCgRList.get(0)==null || StringUtils.isEmpty(pdCgRList.get(0).getCndGrpCd())){
				cgCode = cnd.getCndGrpTmpltCd().concat("001");
			}else{
				cgCode = pdCgRList.get(0).getCndGrpCd();
			}
		}

		return cgCode;
	}
	
	private void migrationPdFeeDcM(PdMigFeeDcDO cnd ,String cmpxStrtId, String cgCode){
		
		
		// The master is built from the first staging row of the group; the structure id is empty
		// for single-row groups.
		PdFeeDcMDO feeDcM = MigrationFeeDiscountConvertor.convertPdTmpFeeDc2PdFeeDcM(cnd);
		feeDcM.setCmpxStrctrId(cmpxStrtId);
		feeDcM.setCndGrpCd(cgCode);
		
		try{
			pdFeeDcMDAO.insert(feeDcM);
			migrationResultRepository.writeNormalLog(migrationId, MigrationTableEnum.PD_MIG_FEE_DC, cnd,ProductTableEnum.PD_FEE_DC_M, feeDcM, lastModifier);
		}catch(DuplicateKeyException e){
			logger.debug("feeDcM ::::"+feeDcM);
			doProcess = false;
			migrationResultRepository.writeErrorLog(migrationId,MigrationResultDetailCodeEnum.KEY_DUP,MigrationTableEnum.PD_MIG_FEE_DC,cnd,"수수료할인기본에 해당정보가 이미 등록되어 있습니다.",lastModifier);
		}catch (Exception e) {
			logger.debug("##LH:error:"+e);
			doProcess=false;
			migrationResultRepository.writeErrorLog(migrationId,MigrationResultDetailCodeEnum.SYS_ERR,MigrationTableEnum.PD_MIG_FEE_DC,cnd,e.getMessage(),lastModifier);
		}
	}
	
	
	private void migrationPdFeeDcD(List<PdMigFeeDcDO> cnds ,String cmpxStrtId, String cgCode){
		
		// Numbering starts at 1 in list order, the same order migrationComplexTier uses, so detail
		// n and tier n share tier number n.
		int tierNbr = 1;
		for(PdMigFeeDcDO cnd:cnds){
			
			PdFeeDcDDO feeDcD = MigrationFeeDiscountConvertor.convertPdTmpFeeDc2PdFeeDcD(cnd);
			feeDcD.setCmpxStrctrId(cmpxStrtId);
			feeDcD.setCndGrpCd(cgCode);
			// An empty structure id gives tier number 0. doMigration only calls this method after
			// creating a structure, so its calls always get list positions.
			feeDcD.setTierNbr(StringUtils.isEmpty(cmpxStrtId)?0L:tierNbr);

			 try{
				 pdFeeDcDDAO.insert(feeDcD);
				 migrationResultRepository.writeNormalLog(migrationId, MigrationTableEnum.PD_MIG_FEE_DC, cnd,ProductTableEnum.PD_FEE_DC_D, feeDcD, lastModifier);
			 }catch(DuplicateKeyException e){
				doProcess = false;
				migrationResultRepository.writeErrorLog(migrationId,MigrationResultDetailCodeEnum.KEY_DUP,MigrationTableEnum.PD_MIG_FEE_DC,cnd,"수수료할인복합상세에 해당정보가 이미 등록되어 있습니다.",lastModifier);
			 }catch (Exception e) {
				logger.debug("##LH:error:"+e);
				doProcess=false;
				migrationResultRepository.writeErrorLog(migrationId,MigrationResultDetailCodeEnum.SYS_ERR,MigrationTableEnum.PD_MIG_FEE_DC,cnd,e.getMessage(),lastModifier);
			}
			 
			 // Incremented even when the insert failed, so later rows keep their positions.
			 tierNbr ++;
		}
	}


	private String migrationComplexStructure(List<PdMigFeeDcDO> cnds){
		
		// A new structure id is drawn per group from the numbering sequence of the first row's
		// tenant. Master, components and tiers must all use this same id.
		String cmpxStrctrId = numberingRepository.getGeneratedKey(cnds.get(0).getTntInstId(),NumberingCodeEnum.CMPX_COND_STRUCTURE,null);
		
		//복합구조기본에 등록
		migrationComplexM(cnds,cmpxStrctrId);
		//복합구성조건상세에 등록
		migrationComplexTitle(cnds,cmpxStrctrId);
		//복합구조Tier상세에 등록
		migrationComplexTier(cnds,cmpxStrctrId);
		
		return cmpxStrctrId;
		
	}
	
	private void migrationComplexM(List<PdMigFeeDcDO> cnds,String cmpxStrctrId){
		// Only one structure master is written per group, taken from the first row.
		PdfCxStrcMDO pdfCxStrcM = MigrationFeeDiscountConvertor.convertPdTmpFeeDc2PdfCxStrcM(cnds.get(0));
		pdfCxStrcM.setCmpxStrctrId(cmpxStrctrId);
		
		try{
			pdfCxStrcMDAO.insert(pdfCxStrcM);
			migrationResultRepository.writeNormalLog(migrationId, MigrationTableEnum.PD_MIG_FEE_DC, cnds.get(0),ProductTableEnum.PDF_CX_STRC_M, pdfCxStrcM, lastModifier);
		}catch(DuplicateKeyException e){
			doProcess = false;
			migrationResultRepository.writeErrorLog(migrationId,MigrationResultDetailCodeEnum.KEY_DUP,MigrationTableEnum.PD_MIG_FEE_DC,cnds.get(0),"수수료할인상세 복합구조기본을위한 정보가 이미 등록되어 있습니다.",lastModifier);
		}catch (Exception e) {
			logger.debug("##LH:error:"+e);
			doProcess=false;
			migrationResultRepository.writeErrorLog(migrationId,MigrationResultDetailCodeEnum.SYS_ERR,MigrationTableEnum.PD_MIG_FEE_DC,cnds.get(0),e.getMessage(),lastModifier);
		}
	
	}
	
	private void migrationComplexTitle(List<PdMigFeeDcDO> cnds,String cmpxStrctrId){
		
		// Component conditions come only from the first row, so the group is expected to share one
		// condition layout across its rows.
		List<PdfCxCmpsDDO> pdfCxCmpsDList = MigrationFeeDiscountConvertor.convertPdTmpFeeDc2PdfCxCmpsDList(cnds.get(0));
		int cmpxCndCmpsSeq = 1;
		
		for(PdfCxCmpsDDO pdfCxCmpsD:pdfCxCmpsDList){
			
			pdfCxCmpsD.setCmpxStrctrId(cmpxStrctrId);
			// Component sequence numbers run 1, 2, 3 in converter list order and still advance
			// after a failed insert.
			pdfCxCmpsD.setCmpxCndCmpsSeq(cmpxCndCmpsSeq);
			
			try{
				pdfCxCmpsDDAO.insert(pdfCxCmpsD);
				migrationResultRepository.writeNormalLog(migrationId, MigrationTableEnum.PD_MIG_FEE_DC, cnds.get(0),ProductTableEnum.PDF_CX_CMPS_D, pdfCxCmpsD, lastModifier);
			}catch(DuplicateKeyException e){
				doProcess = false;
				migrationResultRepository.writeErrorLog(migrationId,MigrationResultDetailCodeEnum.KEY_DUP,MigrationTableEnum.PD_MIG_FEE_DC,cnds.get(0),"수수료할인상세 복합구성조건을위한 정보가 이미 등록되어 있습니다.",lastModifier);
			}catch (Exception e) {
				logger.debug("##LH:error:"+e);
				doProcess=false;
				migrationResultRepository.writeErrorLog(migrationId,MigrationResultDetailCodeEnum.SYS_ERR,MigrationTableEnum.PD_MIG_FEE_DC,cnds.get(0),e.getMessage(),lastModifier);
			}			
			
			cmpxCndCmpsSeq ++;
		}
		
	}
	
	private void migrationComplexTier(List<PdMigFeeDcDO> cnds,String cmpxStrctrId){
		int tierNbr = 1;
		for(PdMigFeeDcDO cnd:cnds){
			
		// One tier per staging row, so the tier count equals the group size.
		PdfCxTierDDO pdfCxTierD = MigrationFeeDiscountConvertor.convertPdTmpFeeDc2PdfCxTier(cnd);
		pdfCxTierD.setCmpxStrctrId(cmpxStrctrId);
		pdfCxTierD.setTierNbr(tierNbr);
		
		 try{
			 pdfCxTierDDAO.insert(pdfCxTierD);
			 migrationResultRepository.writeNormalLog(migrationId, MigrationTableEnum.PD_MIG_FEE_DC, cnd,ProductTableEnum.PDF_CX_TIER_D, pdfCxTierD, lastModifier);
		 }catch(DuplicateKeyException e){
			 doProcess = false;
			 migrationResultRepository.writeErrorLog(migrationId,MigrationResultDetailCodeEnum.KEY_DUP,MigrationTableEnum.PD_MIG_FEE_DC,cnd,"수수료할인상세 복합Tier상세를위한 정보가 이미 등록되어 있습니다.",lastModifier);
		 }catch (Exception e) {
			logger.debug("##LH:error:"+e);
			doProcess=false;
			migrationResultRepository.writeErrorLog(migrationId,MigrationResultDetailCodeEnum.SYS_ERR,MigrationTableEnum.PD_MIG_FEE_DC,cnd,e.getMessage(),lastModifier);
		 }
		
		 // Advances after failures too, keeping tier numbers aligned with the detail rows from
		 // migrationPdFeeDcD.
		 tierNbr ++;
		}
	}

	/**
	 * These setters let the collaborators be supplied explicitly instead of through field
	 * injection.
	 */
	public void setpdMigFeeDcDAO(PdMigFeeDcDAO pdMigFeeDcDAO) {
		this.pdMigFeeDcDAO = pdMigFeeDcDAO;
	}

	public void setMigrationResultRepository(
			MigrationResultRepository migrationResultRepository) {
		this.migrationResultRepository = migrationResultRepository;
	}


	public void setPdFeeDcMDAO(PdFeeDcMDAO pdFeeDcMDAO) {
		this.pdFeeDcMDAO = pdFeeDcMDAO;
	}

	public void setPdFeeDcDDAO(PdFeeDcDDAO pdFeeDcDDAO) {
		this.pdFeeDcDDAO = pdFeeDcDDAO;
	}

	public void setPdfCxStrcMDAO(PdfCxStrcMDAO pdfCxStrcMDAO) {
		this.pdfCxStrcMDAO = pdfCxStrcMDAO;
	}

	public void setPdfCxCmpsDDAO(PdfCxCmpsDDAO pdfCxCmpsDDAO) {
		this.pdfCxCmpsDDAO = pdfCxCmpsDDAO;
	}

	public void setPdfCxTierDDAO(PdfCxTierDDAO pdfCxTierDDAO) {
		this.pdfCxTierDDAO = pdfCxTierDDAO;
	}

	public void setNumberingRepository(NumberingRepository numberingRepository) {
		this.numberingRepository = numberingRepository;
	}

	public void setPdfPdCgRDAO(PdfPdCgRDAO pdfPdCgRDAO) {
		this.pdfPdCgRDAO = pdfPdCgRDAO;
	}
	
	//사용하지 않음
	@Override
	public Boolean migrationFeeDiscount(Migration in) {
		return null;
	}


	
}
