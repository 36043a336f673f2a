/*
 * Copies benefit-rule rows from the PD_MIG_BNFT_RULE staging table into the benefit rule, benefit
 * group and group composition tables. For each staged row, doMigration resolves a condition group
 * code, assigns a new rule id and inserts the rule master row. When the row has rule text, it
 * parses that text into a node tree. Each node becomes a group row, and each of the node's
 * arguments becomes a composition row that points at a condition or at another group. Every insert
 * is recorded through the migration result repository. The run id, modifier and success flag live
 * in instance fields that all the helpers read or write.
 */
package com.galralia.pf.prodcore.core.service.repository.migration.impl;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdBnftGrpCmpsDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdBnftGrpMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdBnftRuleMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdMigBnftRuleDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdCgRDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdBnftGrpCmpsDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdBnftGrpMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdBnftRuleMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMigBnftRuleDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCgRDO;
import com.galralia.pf.prodcore.common.service.facade.enums.BenefitGroupTypeDistinctionCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ConditionGroupTemplateTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.migration.Migration;
import com.galralia.pf.prodcore.common.service.facade.order.condition.CustomConditionOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.util.treeparser.Node;
import com.galralia.pf.prodcore.core.engine.util.treeparser.TreeUtil;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.MigrationResultDetailCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.MigrationTableEnum;
import com.galralia.pf.prodcore.core.model.enums.NumberingCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.convertor.migration.MigrationBenefitRuleConvertor;
import com.galralia.pf.prodcore.core.service.repository.condition.ProductConditionRepository;
import com.galralia.pf.prodcore.core.service.repository.migration.MigrationBenefitRuleRepository;
import com.galralia.pf.prodcore.core.service.repository.migration.MigrationExecuteRepository;
import com.galralia.pf.prodcore.core.service.repository.migration.MigrationResultRepository;
import com.galralia.pf.prodcore.core.service.sequence.NumberingRepository;
import com.galralia.pf.prodcore.core.service.util.ConcatUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DuplicateKeyException;
import org.springframework.util.CollectionUtils;

/**
 * <pre>
 * PD_MIG_BNFT_RULE 
 * 우대할인적용규칙이행 
 * </pre>
 * 
 */
public class MigrationBenefitRuleRepositoryImpl implements MigrationExecuteRepository, MigrationBenefitRuleRepository {

	/**
	 * Only debug-level messages are written through this shared business logger.
	 */
	private static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

	/** 우대할인적용규칙 이행 DAO */
	@Autowired
	private PdMigBnftRuleDAO pdMigBnftRuleDAO;

	/** 이행결과 */
	@Autowired
	private MigrationResultRepository migrationResultRepository;

	/** Benefit Group M */
	@Autowired
	private PdBnftGrpMDAO pdBnftGrpMDAO;

	/** Benefit Group Cmps D */
	@Autowired
	private PdBnftGrpCmpsDDAO pdBnftGrpCmpsDDAO;

	/** Benefit Rule M */
	@Autowired
	private PdBnftRuleMDAO pdBnftRuleMDAO;

	/** Id Repository */
	@Autowired
	private NumberingRepository numberingRepository;
	/** ConditionGroup Relation R */
	@Autowired
	private PdfPdCgRDAO pdfPdCgRDAO;
	
	/** ProductCondition Repository **/
	@Autowired
	private ProductConditionRepository productConditionRepository;


	/**
	 * Copied from the Migration input at the start of doMigration and passed to every normal and
	 * error log call made during that run.
	 */
	String lastModifier = "";
	String migrationId = "";

	/**
	 * Set back to true at the start of each run, and to false by any failed insert of it.
	 */
	private Boolean doProcess = true;

	/**
	 * Returns true only when every insert in the run succeeded. An insert failure is logged and
	 * the run moves on to the next row. A ProdcoreException from getTargetGroupId is not caught
	 * anywhere in this class, so it ends the run early, and inserts already made stay in place.
	 */
	@Override
	public Boolean doMigration(Migration in) {
		migrationId = in.getMigrationId();
		lastModifier = in.getLastModifier();
		doProcess = true;

		LOGGER.debug("##LH:in:" + in);

		// The filter object has no fields set, so no column narrows the staging query.
		List<PdMigBnftRuleDO> ruleList = pdMigBnftRuleDAO.queryDynamic(new PdMigBnftRuleDO());

		if (!CollectionUtils.isEmpty(ruleList)) {
			for (PdMigBnftRuleDO rule : ruleList) {
				// Order matters here. The resolved group code is read back in getTargetGroupId for
				// fee-discount rules, and the rule id must be set before migrationBenefitGroupM
				// because each group row copies it.
				rule.setCndGrpCd(getConditionGroupCode(rule));
				rule.setRuleId(numberingRepository.getGeneratedKey(rule.getTntInstId(), NumberingCodeEnum.RULE, in));
				// A failed rule master insert does not skip the group migration below; the groups
				// for the same row are still attempted.
				migrationBenefitRuleM(rule);

				// ruleCntnt 를 parse해서 Group, Group정보를 구성한다.
				if (!StringUtils.isEmpty(rule.getRuleCntnt())) {
					migrationBenefitGroupM(rule);
				}
			}
		}

		return doProcess;
	}
	
	/* (non-Javadoc)
	 * @see com.galralia.pf.prodcore.core.service.repository.migration.MigrationExecuteRepository#getDataCount()
	 */
	@Override
	public int getDataCount() {
		// Reports the staging table's row count straight from the DAO.
		return pdMigBnftRuleDAO.getDataCount();
	}

	/**
	 * Uses the row's own condition group code when it is present. Otherwise it looks up the
	 * product-to-condition-group relation by tenant, product info code, product code and template
	 * code.
	 */
	private String getConditionGroupCode(PdMigBnftRuleDO cnd) {
		String cgCode = "";

		if (!StringUtils.isEmpty(cnd.getCndGrpCd())) {
			cgCode = cnd.getCndGrpCd();
		}
		else {
			PdfPdCgRDO pdfPdCgR = new PdfPdCgRDO();
			pdfPdCgR.setTntInstId(cnd.getTntInstId());
			pdfPdCgR.setPdInfoDscd(cnd.getPdInfoDscd());
			pdfPdCgR.setPdCd(cnd.getPdCd());
			pdfPdCgR.setCndGrpTmpltCd(cnd.getCndGrpTmpltCd());

			List<PdfPdCgRDO> pdCgRList = pdfPdCgRDAO.queryDynamic(pdfPdCgR);

			// 조건그룹관계에 해당 데이터가 없다면 템플릿코드+001로 처리한다.
			if (CollectionUtils.isEmpty(pdCgRList) || pdCgRList.get(0) == null || StringUtils.isEmpty(pdCgRList.get(0).getCndGrpCd())) {
				cgCode = cnd.getCndGrpTmpltCd().concat("001");
			}
			else {
				cgCode = pdCgRList.get(0).getCndGrpCd();
			}
		}

		return cgCode;
	}

	/**
	 * Converts the staged row into a rule master row and inserts it.
	 */
	private void migrationBenefitRuleM(PdMigBnftRuleDO rule) {
		PdBnftRuleMDO ruleM = MigrationBenefitRuleConvertor.convertPdTmpBnftRule2PdBnftRuleM(rule);

		try {
			pdBnftRuleMDAO.insert(ruleM);
			migrationResultRepository.writeNormalLog(migrationId, MigrationTableEnum.PD_MIG_BNFT_RULE, rule, ProductTableEnum.PD_BNFT_RULE_M, ruleM, lastModifier);
		} catch (DuplicateKeyException e) {
			doProcess = false;

			String errorMessage = "우대할인적용규칙기본에 해당정보가 이미 등록되어 있습니다.";

			migrationResultRepository.writeErrorLog(migrationId, MigrationResultDetailCodeEnum.KEY_DUP, MigrationTableEnum.PD_MIG_BNFT_RULE,
					rule, errorMessage, lastModifier);
		} catch (Exception e) {
			LOGGER.debug("##LH:error:" + e);

			doProcess = false;

			migrationResultRepository.writeErrorLog(migrationId, MigrationResultDetailCodeEnum.SYS_ERR, MigrationTableEnum.PD_MIG_BNFT_RULE,
					rule, e.getMessage(), lastModifier);
		}

	}

	/**
	 * The group list is built in full before any group master row is inserted. Building it already
	 * inserts each node's composition rows, so those rows reach the database ahead of their
	 * group's master row.
	 */
	private void migrationBenefitGroupM(PdMigBnftRuleDO rule) {

		List<PdBnftGrpMDO> grpList = convertRuleStringToBenefitGroupList(rule);

		if (!CollectionUtils.isEmpty(grpList)) {
			// Each group is inserted on its own, so one failure does not stop the rest. Every
			// error is logged against the staged rule row.
			for (PdBnftGrpMDO grp : grpList) {
				try {
					pdBnftGrpMDAO.insert(grp);
					migrationResultRepository.writeNormalLog(migrationId, MigrationTableEnum.PD_MIG_BNFT_RULE, rule, ProductTableEnum.PD_BNFT_GRP_M,
							grp, lastModifier);

				} catch (DuplicateKeyException e) {
					doProcess = false;

					String errorMessage = "우대할인적용그룹기본에 해당정보가 이미 등록되어 있습니다.";

					migrationResultRepository.writeErrorLog(migrationId, MigrationResultDetailCodeEnum.KEY_DUP, MigrationTableEnum.PD_MIG_BNFT_RULE,
							rule, errorMessage, lastModifier);

				} catch (Exception e) {
					LOGGER.debug("##LH:error:" + e);

					doProcess = false;

					migrationResultRepository.writeErrorLog(migrationId, MigrationResultDetailCodeEnum.SYS_ERR,
							MigrationTableEnum.PD_MIG_BNFT_RULE, rule, e.getMessage(), lastModifier);
				}
			}
		}

	}

	/**
	 * Walks the parsed tree in list order. Each node deeper than zero gets a fresh group id, and
	 * that id is also stored on the node.
	 */
	private List<PdBnftGrpMDO> convertRuleStringToBenefitGroupList(PdMigBnftRuleDO in) {
		List<PdBnftGrpMDO> outList = new ArrayList<>();
		String benefitGroupId = null;
		if (in != null) {
			List<Node> ruleTree = TreeUtil.parseRuleStringToTree(in.getRuleCntnt());

			for (Node node : ruleTree) {
				// depth가 0 이하인 노드는 처리하지 않는다.
				if (node.getDepth() > 0) {
					// A new id is drawn for every qualifying node, so a rule whose text has three
					// such nodes uses three BENEFIT_GROUP numbers.
					benefitGroupId = this.numberingRepository.getGeneratedKey(in.getTntInstId(), NumberingCodeEnum.BENEFIT_GROUP, in);
					node.setNodeId(benefitGroupId);

					PdBnftGrpMDO out = new PdBnftGrpMDO();
					out.setTntInstId(in.getTntInstId());
					out.setRuleId(in.getRuleId());
					out.setAplyStartDt(in.getAplyStartDt());
					out.setAplyEndDt(in.getAplyEndDt());
					out.setBnftAplyRuleDscd(node.getData());
					out.setAplyLvlNbr(node.getDepth());
					out.setBnftGrpId(benefitGroupId);
					out.setAplyLvlNbr(node.getDepth());
					out.setLastModifier(in.getLastModifier());
					out.setMatchCnt(in.getMatchCnt());

					// Benefit Group Complements
					migrationBenefitGroupD(in, node, benefitGroupId);

					outList.add(out);
				}
			}
		}
		return outList;
	}

	/**
	 * Inserts one composition row per argument of the node. Failures are handled the same way as
	 * for group rows.
	 */
	private void migrationBenefitGroupD(PdMigBnftRuleDO rule, Node node, String benefitGroupId) {

		List<PdBnftGrpCmpsDDO> grpCmpsDList = convertRuleStringToBenefitGroupCmpsList(rule, node, benefitGroupId);

		if (!CollectionUtils.isEmpty(grpCmpsDList)) {
			for (PdBnftGrpCmpsDDO grpCmpsD : grpCmpsDList) {
				try {
					pdBnftGrpCmpsDDAO.insert(grpCmpsD);
					migrationResultRepository.writeNormalLog(migrationId, MigrationTableEnum.PD_MIG_BNFT_RULE, rule, ProductTableEnum.PD_BNFT_GRP_CMPS_D,
							grpCmpsD, lastModifier);
				} catch (DuplicateKeyException e) {
					doProcess = false;

					String errorMessage = "우대할인적용그룹구성명세에 해당정보가 이미 등록되어 있습니다.";

					migrationResultRepository.writeErrorLog(migrationId, MigrationResultDetailCodeEnum.KEY_DUP, MigrationTableEnum.PD_MIG_BNFT_RULE,
							rule, errorMessage, lastModifier);

				} catch (Exception e) {
					LOGGER.debug("##LH:error:" + e);

					doProcess = false;

					migrationResultRepository.writeErrorLog(migrationId, MigrationResultDetailCodeEnum.SYS_ERR,
							MigrationTableEnum.PD_MIG_BNFT_RULE, rule, e.getMessage(), lastModifier);
				}
			}
		}

	}

	private List<PdBnftGrpCmpsDDO> convertRuleStringToBenefitGroupCmpsList(PdMigBnftRuleDO in, Node node, String benefitGroupId) {
		List<PdBnftGrpCmpsDDO> outList = new ArrayList<>();

		// A node with a null argument list produces no composition rows. The rows built here share
		// the group id, dates, type code and priority, and differ only in their target id.
		if (in != null && node.getArgumentList() != null) {
			for (Node arg : node.getArgumentList()) {
				PdBnftGrpCmpsDDO out = new PdBnftGrpCmpsDDO();
				out.setTntInstId(in.getTntInstId());
				out.setBnftGrpId(benefitGroupId);
				out.setAplyStartDt(in.getAplyStartDt());
				out.setAplyEndDt(in.getAplyEndDt());
				// 대상 우대 그룹ID 조회
				out.setBnftGrpId1(getTargetGroupId(in, arg, benefitGroupId));
				out.setBnftGrpTpDscd(in.getBnftGrpTpDscd());
				// The staged priority value is boxed to Long for the composition row.
				out.setBnftPrirtySeq(Long.valueOf(in.getBnftPrirtySeq()));
				out.setLastModifier(in.getLastModifier());

				outList.add(out);
			}
		}
		return outList;
	}

	/**
	 * Argument type 2 is a condition match and type 4 a rule-logic match. Any other type, or a
	 * type-2 argument whose rule target code matches none of the four branches, yields a null
	 * target id.
	 */
	private String getTargetGroupId(PdMigBnftRuleDO in, Node arg, String benefitGroupId) {

		String tgtGrpId = null;
		switch (arg.getType()) {
		// Matching Condition 인경우.
		case 2:
			// 우대 적용 대상이 우대 이자 적용 규칙 일때
			if (StringUtil.equals(in.getRuleAplyTgtDscd(), BenefitGroupTypeDistinctionCodeEnum.BNFT_INT_APLY_RULE.getCode())) {
				
				String cndGroupTemplateCode = "";
				String cndGroupCode = "";
				
				// Loads the product's preferential-interest conditions for the common interest
				// template type. The comparison below picks one of them.
				List<CustomConditionOrder> conditionList = productConditionRepository.getListProdPrefInterest(in.getTntInstId(), in.getPdCd(), 
						ConditionGroupTemplateTypeEnum.CONDITION_GROUP_TEMPLATE_TYPE_COMMON_PIRT.getCode(),null);
				
				for (CustomConditionOrder customConditionOrder : conditionList) {
					
					// '#' is stripped before matching, and the parsed rule text is lower case, so
					// the code is matched ignoring case. The first condition whose code matches wins.
					if(StringUtil.equalsIgnoreCase(customConditionOrder.getConditionCode(), (arg.getData().replace("#", "")))){
						cndGroupTemplateCode = customConditionOrder.getConditionGroupTemplateCode();
						cndGroupCode = customConditionOrder.getConditionGroupCode();
						break;
					}
					
				}
				
				// Throws when no condition code matched, or when the match lacks a template code
				// or group code.
				if(StringUtil.isEmpty(cndGroupTemplateCode) || StringUtil.isEmpty(cndGroupCode)) {
					throw new ProdcoreException(ErrorCodeEnum.NOT_EXIST_CONDITION);
				}
				
				// The key is built from the matched template code, group code and argument text
				// with '#' removed. For example, argument "#c01" contributes "c01".
				tgtGrpId = ConcatUtil.concatKeys(Arrays.asList(cndGroupTemplateCode, cndGroupCode, arg.getData().replace("#", "")));
			}
			// 우대 적용 대상이 수수료 우대 적용 규칙 일때
			else if (StringUtil.equals(in.getRuleAplyTgtDscd(), BenefitGroupTypeDistinctionCodeEnum.FEE_DC_APLY_RULE.getCode())) {
				// Fee-discount targets use the staged row's own template code, the group code
				// resolved in doMigration, and its condition code, followed by the stripped
				// argument.
				tgtGrpId = ConcatUtil.concatKeys(Arrays.asList(in.getCndGrpTmpltCd(), in.getCndGrpCd(),
						in.getCndCd(), arg.getData().replace("#", "")));
			}
			// 우대 적용 대상이 서비스 적용 규칙 일때
			else if (StringUtil.equals(in.getRuleAplyTgtDscd(), BenefitGroupTypeDistinctionCodeEnum.SERVICE_APLY_RULE.getCode())) {
				// Service-rule and provision-condition targets use the argument text alone, with
				// '#' removed.
				tgtGrpId = arg.getData().replace("#", "");
			}
			// 우대 적용 대상이 우대 제공 조건 일때
			else if (StringUtil.equals(in.getRuleAplyTgtDscd(), BenefitGroupTypeDistinctionCodeEnum.FEE_DC_PRVD_CND.getCode())) {
				tgtGrpId = arg.getData().replace("#", "");
			}

			break;
		// Matching Rule(로직) 인경우.
		case 4:
			// A rule-logic argument points at another parsed group and takes whatever node id that
			// node holds at this moment. The id is only set once that node has been visited at
			// convertRuleStringToBenefitGroupList.
			tgtGrpId = arg.getNodeId();

			break;
		default:
			break;
		}
		return tgtGrpId;
	}

	/**
	 * These setters let collaborators be supplied directly as an alternative to the autowired
	 * fields.
	 */
	public void setpdMigBnftRuleDAO(PdMigBnftRuleDAO pdMigBnftRuleDAO) {
		this.pdMigBnftRuleDAO = pdMigBnftRuleDAO;
	}

	public void setMigrationResultRepository(MigrationResultRepository migrationResultRepository) {
		this.migrationResultRepository = migrationResultRepository;
	}

	public void setPdBnftGrpMDAO(PdBnftGrpMDAO pdBnftGrpMDAO) {
		this.pdBnftGrpMDAO = pdBnftGrpMDAO;
	}

	public void setPdBnftGrpCmpsDDAO(PdBnftGrpCmpsDDAO pdBnftGrpCmpsDDAO) {
		this.pdBnftGrpCmpsDDAO = pdBnftGrpCmpsDDAO;
	}

	public void setPdBnftRuleMDAO(PdBnftRuleMDAO pdBnftRuleMDAO) {
		this.pdBnftRuleMDAO = pdBnftRuleMDAO;
	}

	public void setNumberingRepository(NumberingRepository numberingRepository) {
		this.numberingRepository = numberingRepository;
	}

	public void setPdfPdCgRDAO(PdfPdCgRDAO pdfPdCgRDAO) {
		this.pdfPdCgRDAO = pdfPdCgRDAO;
	}

	public void setProductConditionRepository(ProductConditionRepository productConditionRepository) {
		this.productConditionRepository = productConditionRepository;
	}

	@Override
	public Boolean migrationBenefitRule(Migration in) {
		return null;
	}

}
