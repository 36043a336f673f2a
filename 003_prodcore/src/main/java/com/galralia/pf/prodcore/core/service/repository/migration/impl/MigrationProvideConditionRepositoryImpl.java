/*
 * Copies provide-condition rows read through pdMigPrvdCndDAO into a provide-condition master and,
 * for discrete condition types only, a list-type detail, logging each result through
 * MigrationResultRepository. doMigration walks the rows and draws a new number from
 * NumberingRepository whenever the row key changes, storing it in prvdCndSeqNbr. The master and
 * detail helpers both stamp that number on what they insert. Because the helpers read migrationId,
 * lastModifier and prvdCndSeqNbr from fields, they depend on doMigration having set them first.
 */
package com.galralia.pf.prodcore.core.service.repository.migration.impl;

import com.galralia.pf.common.lang.enums.ProductConditionTypeEnum;
import com.galralia.pf.prodcore.common.dal.custom.daointerface.PdBnftPrvdCndMDAO;
import com.galralia.pf.prodcore.common.dal.custom.daointerface.PdBnftPrvdListCndDDAO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdBnftPrvdCndMDO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdBnftPrvdListCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdMigPrvdCndDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMigPrvdCndDO;
import com.galralia.pf.prodcore.common.service.facade.model.migration.Migration;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.model.enums.MigrationResultDetailCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.MigrationTableEnum;
import com.galralia.pf.prodcore.core.model.enums.NumberingCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.service.convertor.migration.MigrationProvideConditionConvertor;
import com.galralia.pf.prodcore.core.service.repository.migration.MigrationExecuteRepository;
import com.galralia.pf.prodcore.core.service.repository.migration.MigrationProvideConditionRepository;
import com.galralia.pf.prodcore.core.service.repository.migration.MigrationResultRepository;
import com.galralia.pf.prodcore.core.service.sequence.NumberingRepository;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DuplicateKeyException;
import org.springframework.util.CollectionUtils;

/**
 * 提供条件基本，列表型提供条件明细
 */
public class MigrationProvideConditionRepositoryImpl implements MigrationExecuteRepository, MigrationProvideConditionRepository {

	private static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

	@Autowired
	private PdMigPrvdCndDAO pdMigPrvdCndDAO;
	@Autowired
	private PdBnftPrvdCndMDAO pdPrvdCndMDAO;
	@Autowired
	private PdBnftPrvdListCndDDAO pdPrvdListCndDDAO;
	@Autowired
	private MigrationResultRepository migrationResultRepository;
	@Autowired
	private NumberingRepository numberingRepository;
	/**
	 * Set from the Migration at the start of each doMigration run and passed to every result-log
	 * call.
	 */
	String migrationId = "";
	String lastModifier = "";
	/** number of the provide condition master the current rows belong to */
	int prvdCndSeqNbr = 0;
	/**
	 * Set back to true at the start of each run, and to false by any error logged in it.
	 */
	private Boolean doProcess = true;

	@Override
	public Boolean doMigration(Migration in) {
		migrationId = in.getMigrationId();
		lastModifier = in.getLastModifier();
		doProcess = true;
		String curPrvdCnd = "";
		String prePrvdCnd = "";
		// A blank PdMigPrvdCndDO is used as the query filter, so every row the DAO returns for it
		// is processed.
		List<PdMigPrvdCndDO> prvdCndList = pdMigPrvdCndDAO.queryDynamic(new PdMigPrvdCndDO());
		if (!CollectionUtils.isEmpty(prvdCndList)) {
			LOGGER.debug("##LH:prvdCndList.size:"+prvdCndList.size());
			PdMigPrvdCndDO firstPrvdCnd = prvdCndList.get(0);
			// The key joins tenant, info code, product code, apply start date and condition code.
			// All of these must be non-null, since concat or toString on null throws out of
			// doMigration. Rows differing only in condition code still start a new master.
			prePrvdCnd =  firstPrvdCnd.getTntInstId().concat(firstPrvdCnd.getPdInfoDscd()).concat(firstPrvdCnd.getPdCd()).concat(firstPrvdCnd.getAplyStartDt().toString()).concat(firstPrvdCnd.getPrvdCndCd());
			int i = 1;
			for (PdMigPrvdCndDO prvdCnd : prvdCndList) {
				curPrvdCnd = prvdCnd.getTntInstId().concat(prvdCnd.getPdInfoDscd()).concat(prvdCnd.getPdCd()).concat(prvdCnd.getAplyStartDt().toString()).concat(prvdCnd.getPrvdCndCd());
				// The master is inserted once per run of consecutive rows with the same key, under
				// a newly numbered PRVD_CND_SEQ_NBR that the run's details share. Rows must come
				// back grouped by key, or a later repeat of a key gets a master of its own.
				if (i == 1 || !StringUtils.equals(curPrvdCnd, prePrvdCnd)) {
					// The number is drawn before the insert, so if the master insert fails, the
					// group's details still carry the number. A generated key that is not an
					// integer throws NumberFormatException out of the loop.
					prvdCndSeqNbr = Integer.parseInt(numberingRepository.getGeneratedKey(prvdCnd.getTntInstId(), NumberingCodeEnum.PRVD_CONDITION, in));
					migrationProvideConditionM(prvdCnd);
					prePrvdCnd = curPrvdCnd;
				}
				// Calling equals on the constant means a null type code simply gets no detail.
				if(ProductConditionTypeEnum.DISCRETE.getCode().equals(prvdCnd.getPrvdCndTpCd())){
					migrationProvideConditionD(prvdCnd);
				}
				i++;
			}
		}
		return doProcess;
	}


	/**
	 * Returns the count reported by pdMigPrvdCndDAO.
	 */
	@Override
	public int getDataCount() {
		return  pdMigPrvdCndDAO.getDataCount();
	}

	/**
	 * A duplicate is logged as KEY_DUP with a fixed message, and any other failure as SYS_ERR with
	 * the exception text. Both clear doProcess, and the loop continues with the next row.
	 */
	private void migrationProvideConditionM(PdMigPrvdCndDO prvdCnd) {
		try {
			PdBnftPrvdCndMDO prvdCndM = MigrationProvideConditionConvertor.convertPdTmpPrvdCnd2PdPrvdCndM(prvdCnd);
			prvdCndM.setPrvdCndSeqNbr(prvdCndSeqNbr);
			pdPrvdCndMDAO.insert(prvdCndM);
			migrationResultRepository.writeNormalLog(migrationId, MigrationTableEnum.PD_MIG_PRVD_CND, prvdCnd, ProductTableEnum.PD_PRVD_CND_M, prvdCndM, lastModifier);
		} catch (DuplicateKeyException e) {
			doProcess = false;
			migrationResultRepository.writeErrorLog(migrationId, MigrationResultDetailCodeEnum.KEY_DUP, MigrationTableEnum.PD_MIG_PRVD_CND, prvdCnd, "제공조건기본에 해당정보가 이미 등록되어 있습니다.", lastModifier);
		} catch (Exception e) {
			LOGGER.debug("##LH:error:"+e);
			doProcess = false;
			migrationResultRepository.writeErrorLog(migrationId, MigrationResultDetailCodeEnum.SYS_ERR, MigrationTableEnum.PD_MIG_PRVD_CND, prvdCnd, e.getMessage(), lastModifier);
		}
	}

	/**
	 * The detail is tied to its master only through prvdCndSeqNbr, so this must run after the
	 * number for the row's group has been drawn. Errors are logged against the source row as in
	 * the master helper.
	 */
	private void migrationProvideConditionD(PdMigPrvdCndDO prvdCnd){
		try {
			PdBnftPrvdListCndDDO prvdCndD = MigrationProvideConditionConvertor.convertPdTmpPrvdCnd2PdPrvdListCndD(prvdCnd);
			prvdCndD.setPrvdCndSeqNbr(prvdCndSeqNbr);
			pdPrvdListCndDDAO.insert(prvdCndD);
			migrationResultRepository.writeNormalLog(migrationId, MigrationTableEnum.PD_MIG_PRVD_CND, prvdCnd, ProductTableEnum.PD_PRVD_LIST_CND_D, prvdCndD, lastModifier);
		}catch (DuplicateKeyException e) {
			doProcess = false;
			migrationResultRepository.writeErrorLog(migrationId, MigrationResultDetailCodeEnum.KEY_DUP, MigrationTableEnum.PD_MIG_PRVD_CND, prvdCnd, "목록형제공조건상세에 해당정보가 이미 등록되어 있습니다.", lastModifier);
		} catch (Exception e) {
			LOGGER.debug("##LH:error:"+e);
			doProcess = false;
			migrationResultRepository.writeErrorLog(migrationId, MigrationResultDetailCodeEnum.SYS_ERR, MigrationTableEnum.PD_MIG_PRVD_CND, prvdCnd, e.getMessage(), lastModifier);
		}

	}

	@Override
	public Boolean migrationProvideCondition(Migration in) {
		return null;
	}

}
