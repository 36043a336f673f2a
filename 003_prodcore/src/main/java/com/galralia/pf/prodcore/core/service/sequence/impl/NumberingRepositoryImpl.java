/*
 * Issues new identifier keys per tenant and numbering code, optionally prefixed according to rule
 * rows read through NumberingManagementMasterRepository. getGeneratedKey derives a prefix from
 * those rows: plain PX@ rows, conditional FIELD@VALUE rows that test fields of the input object
 * read by reflection, or PXV@ rows that copy an input field. _getGeneratedKeyAndDupCheck then
 * calls getKeyValue repeatedly until the duplicate check for that numbering code finds no existing
 * row. Each getKeyValue call advances a stored counter row through PdfNbrgMDAO inside a
 * transaction template and pads the result to the configured digit count. Digit counts come from
 * the tenant's DEFAULT counter row, refined by PX@ and PXV@ rows in _getNumberingDigitByDscd,
 * while getNumberingPreFixByConstants separately returns a constant PX@ prefix.
 */
package com.galralia.pf.prodcore.core.service.sequence.impl;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdActvtyMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdBnftGrpMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnCodeMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnRoleMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdDnmcCallClassMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdMenuMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdMigRsltDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdMigStepMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdScrnMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfCgMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfCgtMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfCtMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfCxStrcMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfDstbMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfDvlpTaskMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfNbrgMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdDtlTypMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdTypMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdtMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdActvtyMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdBnftGrpMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnCodeMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnRoleMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdDnmcCallClassMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMenuMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMigRsltDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMigStepMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdScrnMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCgMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCgtMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCtMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCxStrcMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfDstbMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfDvlpTaskMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfNbrgMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdDtlTypMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdTypMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdtMDO;
import com.galralia.pf.prodcore.common.service.facade.enums.PdInformationDistinctionCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.common.numbering.NumberingManagementMaster;
import com.galralia.pf.prodcore.common.util.DistributeUtil;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.NumberingCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.common.TenantInstitutionRepository;
import com.galralia.pf.prodcore.core.service.repository.common.numbering.NumberingManagementMasterRepository;
import com.galralia.pf.prodcore.core.service.sequence.NumberingRepository;
import com.galralia.pf.prodcore.core.service.util.ConcatUtil;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallback;
import org.springframework.transaction.support.TransactionTemplate;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ReflectionUtils;

/**
 * All state lives in the injected collaborators and the numbering tables; the methods keep nothing
 * between calls.
 */
public class NumberingRepositoryImpl implements NumberingRepository {

	/**
	 * Debug output throughout is guarded by isDebugEnabled, so its message arguments are only
	 * evaluated when debug logging is on.
	 */
	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

	/**
	 * Reads and writes the counter rows keyed by tenant, numbering code and reference key,
	 * including the DEFAULT, PX@ and PXV@ rows that hold digit counts.
	 */
	@Autowired
	private PdfNbrgMDAO pdfNbrgMDAO;
	/**
	 * This DAO and the ones after it, through pdCmnRoleMDAO, are used only by the duplicate
	 * checks, each of which probes a single table for a freshly generated key.
	 */
	@Autowired
	private PdfPdMDAO pdfPdMDAO;
	@Autowired
	private PdfCtMDAO pdfCtMDAO;
	@Autowired
	private PdfPdTypMDAO pdfPdTypMDAO;
	@Autowired
	private PdfPdDtlTypMDAO pdfPdDtlTypMDAO;
	@Autowired
	private PdfCgtMDAO pdfCgtMDAO;
	@Autowired
	private PdfPdtMDAO pdfPdtMDAO;
	@Autowired
	private PdfCgMDAO pdfCgMDAO;
	@Autowired
	private PdfDvlpTaskMDAO pdfDvlpTaskMDAO;
	@Autowired
	private PdfDstbMDAO pdfDstbMDAO;
	@Autowired
	private PdfCxStrcMDAO pdfCxStrcMDAO;
	@Autowired
	private PdBnftGrpMDAO pdBnftGrpMDAO;
	@Autowired
	private PdCmnCodeMDAO pdCmnCodeMDAO;
	@Autowired
	private PdActvtyMDAO pdActvtyMDAO;
	@Autowired
	private PdDnmcCallClassMDAO pdDnmcCallClassMDAO;
	@Autowired
	private PdMigStepMDAO pdMigStepMDAO;
	@Autowired
	private PdMigRsltDAO pdMigRsltDAO;
	@Autowired
	private PdScrnMDAO pdScrnMDAO;
	@Autowired
	private PdMenuMDAO pdMenuMDAO;
	@Autowired
	private PdCmnRoleMDAO pdCmnRoleMDAO;
	/**
	 * Used only by getKeyValue, so each counter read, increment and write happens within one
	 * execute call.
	 */
	@Autowired
	private TransactionTemplate localNewTransTransactionTemplate;
	/**
	 * Resolves the mother tenant used by the condition-template and domain-code duplicate checks.
	 */
	@Autowired
	private TenantInstitutionRepository tenantInstitutionRepository;
	/**
	 * Supplies the prefix rule rows: the constant prefix lookup, the queryListNumberingByRefKey
	 * list and the PXV list.
	 */
	@Autowired
	private NumberingManagementMasterRepository numberingManagementMasterRepository;

	/**
	 * Returns the text after the first PX@ in the REF_KEY of the constant prefix rule for the
	 * tenant and numbering code, or an empty string when REF_KEY is blank or lacks PX@. A blank
	 * argument or a missing rule throws ProdcoreException. For example, a REF_KEY of AB@PX@K1
	 * yields K1.
	 */
	@Override
	public String getNumberingPreFixByConstants(String tntInstId, String nbrgObjDscd) {

		if (StringUtil.isBlank(tntInstId) || StringUtil.isBlank(nbrgObjDscd)) {

			throw new ProdcoreException(ErrorCodeEnum.NUMBERING_PREFIX_NOT_ENOUGH_INPUT);
		}

		NumberingManagementMaster master = new NumberingManagementMaster();
		master.setTntInstId(tntInstId);
		master.setDscd(nbrgObjDscd);

		NumberingManagementMaster outMaster = numberingManagementMasterRepository.queryNumberingConstPreFixForCreate(master);

		if (outMaster == null) {

			if (LOGGER.isDebugEnabled()) {

				LOGGER.debug("### numberingCode :{}", nbrgObjDscd);
			}

			throw new ProdcoreException(ErrorCodeEnum.NUMBERING_PREFIX_NOT_EXIST);
		}

		String preFix = "";

		if (!StringUtil.isBlank(outMaster.getRefKey())) {

			if (outMaster.getRefKey().indexOf("PX@") != -1) {

				// PX@ET01 에서 PX@ 를 제외한 값을 return 한다.
				preFix = outMaster.getRefKey().substring(outMaster.getRefKey().indexOf("PX@") + 3, outMaster.getRefKey().length());
			}
		}

		return preFix;
	}

	/**
	 * 상품유형정보구분코드 처리
	 * @param tntInstId
	 * @param numberingCodeEnum
	 * @param inputObject
	 * @return
	 */
	private <T> List<NumberingManagementMaster> _processPdInfoDscd(String tntInstId, NumberingCodeEnum numberingCodeEnum, T inputObject) {

		// Chooses which numbering code's rule rows to read for a product key. A blank or PD
		// product information code keeps the caller's code, SERVICE maps to SERVICE_BASE and POINT
		// maps to POINT_BASE. Any other non-blank value never calls setDscd on the query object
		// before queryListNumberingByRefKey runs.
		List<NumberingManagementMaster> outList = null;

		NumberingManagementMaster input = new NumberingManagementMaster();

		input.setTntInstId(tntInstId);

		// 상품기본
		// 상품정보구분코드가 PD 가 아닌 경우 서비스표준/포인트표준 넘버링코드로 기준정보를 찾는다.
		String pdInfoDscd = _getValueClassObjectValue(inputObject, "PD_INFO_DSCD");

		if (!StringUtils.equals(pdInfoDscd, PdInformationDistinctionCodeEnum.PD.getCode()) && !StringUtils.isBlank(pdInfoDscd)) {

			if (StringUtils.equals(pdInfoDscd, PdInformationDistinctionCodeEnum.SERVICE.getCode())) {

				input.setDscd(NumberingCodeEnum.SERVICE_BASE.getCode());

			} else if (StringUtils.equals(pdInfoDscd, PdInformationDistinctionCodeEnum.POINT.getCode())) {

				input.setDscd(NumberingCodeEnum.POINT_BASE.getCode());
			}
		}
		else {

			input.setDscd(numberingCodeEnum.getCode());
		}

		if (LOGGER.isDebugEnabled()) {

			LOGGER.debug("### getGeneratedKey Input={}", input);
		}

		outList = numberingManagementMasterRepository.queryListNumberingByRefKey(input);

		return outList;
	}

	/**
	 * retrieve key <br>
	 * key.
	 * @param tntInstId
	 */
	@Override
	public <T> String getGeneratedKey(String tntInstId, NumberingCodeEnum numberingCodeEnum, T inputObject) {

		// Tries rule sources in order and stops at the first that returns rows: first
		// queryListNumberingByRefKey (through _processPdInfoDscd for PROD_BASE), then the PXV
		// list, then none. Whatever prefix results is passed to _getGeneratedKeyAndDupCheck as the
		// reference key for both the counter row and the duplicate check.
		String generatedKey = null;

		List<NumberingManagementMaster> outListMaster = null;

		if (StringUtil.equals(numberingCodeEnum.getCode(), NumberingCodeEnum.PROD_BASE.getCode())) {

			outListMaster = _processPdInfoDscd(tntInstId, numberingCodeEnum, inputObject);
		}
		else {

			NumberingManagementMaster input = new NumberingManagementMaster();

			input.setTntInstId(tntInstId);
			input.setDscd(numberingCodeEnum.getCode());

			if (LOGGER.isDebugEnabled()) {

				LOGGER.debug("### getGeneratedKey Input={}", input);
			}

			outListMaster = numberingManagementMasterRepository.queryListNumberingByRefKey(input);
		}

		if (LOGGER.isDebugEnabled()) {

			LOGGER.debug("### getGeneratedKey outListMaster={}", outListMaster);
		}

		String preFix;

		// A non-empty first list always returns from this block, even when no prefix comes out of
		// it, so the PXV rules are then never consulted.
		if (!CollectionUtils.isEmpty(outListMaster)) { // 결과 존재 2

			if (LOGGER.isDebugEnabled()) {

				LOGGER.debug("### getGeneratedKey Case2");
			}

			preFix = "";

			// Way 01 treats every row as a field or condition item. A single row with a blank
			// LAST_NBR switches the whole list to way 02, which only looks for the first PX@
			// REF_KEY.
			String wayDscd = "01";

			// 결과 컬럼값중 LAST_NBR 값이 NULL 인것이 있을경우 02 way로 진행
			for (NumberingManagementMaster msMaster : outListMaster) {

				if (StringUtil.isBlank(msMaster.getLastNbr())) {

					if (LOGGER.isDebugEnabled()) {

						LOGGER.debug("### getGeneratedKey Case3");
					}

					wayDscd = "02";

					break;
				}
			}

			if (StringUtil.equals("01", wayDscd)) {

				if (LOGGER.isDebugEnabled()) {

					LOGGER.debug("### getGeneratedKey Case4");
				}

				for (NumberingManagementMaster master : outListMaster) {

					if (StringUtil.isBlank(master.getLastNbr())) {

						continue;
					}

					// 1단 아이템 (LAST_NBR : 조건객체를 갖고있을 경우)
					// 01 way 타입 안에 인덱스 1순위 키값을 입력 파라미터 객체에서 취한다.
					if (master.getLastNbr().indexOf("@") == -1) {

						// A LAST_NBR without @ names an input field whose value is appended as-is,
						// in list order. For example, rows BIZ_DSCD and then INDS_DSCD@01 with
						// REF_KEY PX@K, and an input holding AB and 01, build the prefix AB and
						// then ABK.
						String keyValue = _getValueClassObjectValue(inputObject, master.getLastNbr());

						if (StringUtil.isBlank(keyValue)) {

							throw new ProdcoreException(ErrorCodeEnum.NUMBERING_PREFIX_NOT_ENOUGH_INPUT);
						}

						preFix += (StringUtil.isBlank(keyValue) ? "" : keyValue);
					}
					// 2단 아이템
					// 1 단에서 가져온 키값과 지정된 조건값이 서로 일치하면서 REF_KEY에 PX가 있는경우
					else {

						// A LAST_NBR containing @ must read FIELD@VALUE. FIELD@ splits into one
						// part and throws here, while @VALUE gives a blank field name, which reads
						// as null and throws below.
						if (StringUtil.isBlank(master.getLastNbr()) || master.getLastNbr().split("@").length < 2) {

							throw new ProdcoreException(ErrorCodeEnum.NUMBERING_PREFIX_NOT_ENOUGH_INPUT);
						}

						String keyValue = _getValueClassObjectValue(inputObject, master.getLastNbr().split("@")[0]);

						if (LOGGER.isDebugEnabled()) {

							LOGGER.debug("### getGeneratedKey keyValue={}", keyValue);
						}

						if (StringUtil.isBlank(keyValue)) {

							throw new ProdcoreException(ErrorCodeEnum.NUMBERING_PREFIX_NOT_ENOUGH_INPUT);
						}

						// Only the first matching condition row adds its PX@ text, and the break
						// also skips every later row, including plain field rows after it.
						if (StringUtil.equals(keyValue, master.getLastNbr().split("@")[1])) {

							if (!StringUtil.isBlank(master.getRefKey())) {

								if (master.getRefKey().indexOf("PX@") != -1) {

									// PX@ET01 에서 PX@ 를 제외한 값을 return 한다.
									preFix += master.getRefKey().substring(master.getRefKey().indexOf("PX@") + 3, master.getRefKey().length());
								}
							}

							break;
						}
					}
				}
			}
			else if (StringUtils.equals("03", wayDscd)) {

				// 03 way 는 처리하지 않는다.
			}
			else if (StringUtil.equals("02", wayDscd)) {

				// Way 02 ignores LAST_NBR and input values and takes the text after PX@ from the
				// first row whose REF_KEY contains it.
				for (NumberingManagementMaster master : outListMaster) {

					if (StringUtil.isBlank(master.getRefKey())) {

						continue;
					}

					if (master.getRefKey().indexOf("PX@") != -1) {

						// PX@ET01 에서 PX@ 를 제외한 값을 return 한다.
						preFix += master.getRefKey().substring(master.getRefKey().indexOf("PX@") + 3, master.getRefKey().length());

						break;
					}
				}
			}

			if (LOGGER.isDebugEnabled()) {

				LOGGER.debug("### getGeneratedKey tntInstId={}", tntInstId);
				LOGGER.debug("### getGeneratedKey numberingCodeEnum={}", numberingCodeEnum.getCode());
				LOGGER.debug("### getGeneratedKey preFix={}", preFix);
			}

			// A blank prefix becomes null before it serves as the reference key for both the
			// counter row and the duplicate check.
			preFix = StringUtil.isBlank(preFix) ? null : preFix;

			generatedKey = _getGeneratedKeyAndDupCheck(tntInstId, numberingCodeEnum, preFix, inputObject);

			return generatedKey;
		}

		// PXV 기준으로 한번 더 조회
		NumberingManagementMaster input = new NumberingManagementMaster();

		input.setTntInstId(tntInstId);
		input.setDscd(numberingCodeEnum.getCode());

		// Reached only when the first list is empty. For PROD_BASE this query uses the PROD_BASE
		// code itself, not the SERVICE_BASE or POINT_BASE mapping.
		outListMaster = numberingManagementMasterRepository.queryListNumberingByRefKeyPxv(input);

		preFix = "";

		if (!CollectionUtils.isEmpty(outListMaster)) { // PXV 결과 존재 1

			if (LOGGER.isDebugEnabled()) {

				LOGGER.debug("### getGeneratedKey Case1");
			}

			for (NumberingManagementMaster master : outListMaster) {

				// Every PXV row up to the first match must carry a FIELD@VALUE LAST_NBR and a
				// non-blank input value for FIELD; otherwise the whole call throws.
				if (StringUtil.isBlank(master.getLastNbr()) || master.getLastNbr().split("@").length < 2) {

					throw new ProdcoreException(ErrorCodeEnum.NUMBERING_PREFIX_NOT_ENOUGH_INPUT);
				}

				String keyValue = _getValueClassObjectValue(inputObject, master.getLastNbr().split("@")[0]);

				if (LOGGER.isDebugEnabled()) {

					LOGGER.debug("### getGeneratedKey keyValue={}", keyValue);
				}

				if (StringUtil.isBlank(keyValue)) {

					throw new ProdcoreException(ErrorCodeEnum.NUMBERING_PREFIX_NOT_ENOUGH_INPUT);
				}

				// The first row whose condition matches ends the loop, even when its REF_KEY has
				// no PXV@, in which case the prefix stays blank. For example, REF_KEY PXV@ORG_CD
				// with an input whose ORG_CD field is 0123 gives prefix 0123.
				if (StringUtil.equals(keyValue, master.getLastNbr().split("@")[1])) {

					if (!StringUtil.isBlank(master.getRefKey())) {

						// REF_KEY 의 첫 '@' 뒤 항목명으로 입력 객체에서 값을 취한다.
						if (master.getRefKey().indexOf("PXV@") != -1) {

							String inputValue = _getValueClassObjectValue(inputObject, master.getRefKey().split("@")[1]);

							if (StringUtil.isBlank(inputValue)) {

								throw new ProdcoreException(ErrorCodeEnum.NUMBERING_PREFIX_NOT_ENOUGH_INPUT);
							}

							preFix += (StringUtil.isBlank(inputValue) ? "" : inputValue);
						}
					}

					break;
				}
			}

			preFix = StringUtil.isBlank(preFix) ? null : preFix;

			generatedKey = _getGeneratedKeyAndDupCheck(tntInstId, numberingCodeEnum, preFix, inputObject);

			return generatedKey;
		}

		if (LOGGER.isDebugEnabled()) {

			LOGGER.debug("### getGeneratedKey Case1-1");
		}

		// 기본 로직 2
		// 테넌트와 코드값으로 생성기에서 키를 가져오며, 중복이 아닐 때까지 반복하여 생성함
		generatedKey = _getGeneratedKeyAndDupCheck(tntInstId, numberingCodeEnum, null, inputObject);

		return generatedKey;
	}

	/**
	 * Reads a field of the input object through its no-argument getter. The getter name is get,
	 * plus the first character of itemKey in upper case, plus dbToCamelStyle(itemKey) minus its
	 * first character. A null object, a blank itemKey, a missing getter or a null result all give
	 * null; any other value is returned through toString, so numeric fields are compared as text.
	 */
	private <T> String _getValueClassObjectValue(T object, String itemKey) {

		if (object != null && object.getClass() != null && object.getClass().getMethods() != null && !StringUtil.isBlank(itemKey)) {

			String resultStr = null;

			String methodName = ConcatUtil.concat3Key("get", itemKey.substring(0, 1).toUpperCase(), DistributeUtil.dbToCamelStyle(itemKey).substring(1));

			if (LOGGER.isDebugEnabled()) {

				LOGGER.debug("methodName=={}", methodName);
			}

			Method method = ReflectionUtils.findMethod(object.getClass(), methodName);

			if (method != null) {

				Object objectValue = ReflectionUtils.invokeMethod(method, object);
				resultStr = (objectValue == null ? null : objectValue.toString());
			}

			if (LOGGER.isDebugEnabled()) {

				LOGGER.debug("_getValueClassObjectValue===={}", resultStr);
			}

			return resultStr;
		}
		else{

			return null;
		}
	}

	/**
	 * generate key by numbering manager and duplication check.
	 * <p>
	 * 1. pf_mng_nbrg 테이블에서 테넌트인스티튜션, 넘버링코드, 리퍼런스키(가변조건 ex 업무분야코드 / 산업분야코드 ) 를 키로 데이터를 조회
	 * 생성된키값을 가져온다. 2. 무결성 검사(중복검사) - 키값이 해당조건하에서 유효한값인지를 검색하는java단의 핸들러 메소드
	 * 호출하여 중복검사를 하며 생성된키를 리턴한다.
	 * <p>
	 * @param refKey
	 * @return
	 */
	private <T> String _getGeneratedKeyAndDupCheck(String tenantInstitutionId, NumberingCodeEnum numberingCodeEnum, String refKey, T inputObject) {

		// The mother tenant is looked up once per call, although only the COND_BASE and
		// CMN_DOMAIN_CD checks use it. The product information code and last modifier are likewise
		// read once and reused on every retry.
		String motherTntInstId = tenantInstitutionRepository.getMotherTenantInstitutionId(tenantInstitutionId);

		String pdInfoDscd = _getValueClassObjectValue(inputObject, "PD_INFO_DSCD");

		String lastModifier = _getValueClassObjectValue(inputObject, "LAST_MODIFIER");

		String keyValue = null;

		// Each pass draws the next counter value, so a value that collides with an existing row is
		// used up and skipped. The loop repeats while the check for the current code finds a row,
		// and a code with no check here returns its first value. Because && binds tighter than ||,
		// each line pairs one code test with its own check. The checks run outside getKeyValue's
		// try, so their exceptions propagate unwrapped.
		do {

			keyValue = getKeyValue(tenantInstitutionId, numberingCodeEnum, refKey, pdInfoDscd, lastModifier);
		} while (StringUtil.equals(numberingCodeEnum.getCode(), NumberingCodeEnum.ACTIVITY_ID.getCode()) && isActivityDuplication(tenantInstitutionId, refKey, keyValue) // 활동ID
				|| StringUtil.equals(numberingCodeEnum.getCode(), NumberingCodeEnum.PROD_TMPLT_SECOND_CATEGORY.getCode()) && isTemplateSecondCategoryCodeDuplication(tenantInstitutionId, refKey, keyValue) // 상품템플릿2차분류코드
				|| StringUtil.equals(numberingCodeEnum.getCode(), NumberingCodeEnum.PROD_TMPLT_DETAIL_CATEGORY.getCode()) && isTemplateDetailCategoryCodeDuplication(tenantInstitutionId, refKey, keyValue) // 상품템플릿상세분류코드
				|| StringUtil.equals(numberingCodeEnum.getCode(), NumberingCodeEnum.COND_GROUP_TEMPLATE.getCode()) && isConditionGroupTemplateDuplication(tenantInstitutionId, keyValue) // 조건그룹템플릿코드
				|| StringUtil.equals(numberingCodeEnum.getCode(), NumberingCodeEnum.PROD_TEMPLATE.getCode()) && _isPdTemplateCodeDuplicate(tenantInstitutionId, refKey, keyValue) // 상품템플릿코드
				|| StringUtil.equals(numberingCodeEnum.getCode(), NumberingCodeEnum.DVLP_TASK.getCode()) && isDevelopTaskCodeDuplication(tenantInstitutionId, refKey, keyValue) // 개발작업코드
				|| StringUtil.equals(numberingCodeEnum.getCode(), NumberingCodeEnum.PROD_PUBLISH.getCode()) && isPublishCodeDuplication(tenantInstitutionId, refKey, keyValue) // 상품배포코드
				|| StringUtil.equals(numberingCodeEnum.getCode(), NumberingCodeEnum.CMPX_COND_STRUCTURE.getCode()) && isComplexConditionCodeDuplication(tenantInstitutionId, refKey, keyValue) // 복합조건구조ID
				|| StringUtil.equals(numberingCodeEnum.getCode(), NumberingCodeEnum.COND_BASE.getCode()) && _isCndTemplateCodeDuplicate(motherTntInstId, keyValue) // 조건기본
				|| StringUtil.equals(numberingCodeEnum.getCode(), NumberingCodeEnum.COND_GROUP_BASE.getCode()) && isConditionGroupCodeDuplication(tenantInstitutionId, keyValue) // 조건그룹기본
				|| StringUtil.equals(numberingCodeEnum.getCode(), NumberingCodeEnum.BENEFIT_GROUP.getCode()) && isBenefitGroupDuplication(tenantInstitutionId, keyValue) // 혜택그룹(그룹관리)
				|| StringUtil.equals(numberingCodeEnum.getCode(), NumberingCodeEnum.CMN_DOMAIN_CD.getCode()) && _isDomainCodeDuplicate(motherTntInstId, keyValue) //도메인
				|| StringUtil.equals(numberingCodeEnum.getCode(), NumberingCodeEnum.PROD_BASE.getCode()) && isProductCodeDuplication(tenantInstitutionId, pdInfoDscd, keyValue) //상품기본
				|| StringUtil.equals(numberingCodeEnum.getCode(), NumberingCodeEnum.DYNAMIC_CALL_CLASS.getCode()) && isClassIdDuplication(tenantInstitutionId, refKey, keyValue) // 동적호출클래스
				|| StringUtil.equals(numberingCodeEnum.getCode(), NumberingCodeEnum.MIGRATION_STEP.getCode()) && isMigrationStep(tenantInstitutionId, refKey, keyValue) // 이주단계
				|| StringUtil.equals(numberingCodeEnum.getCode(), NumberingCodeEnum.MIGRATION.getCode()) && isMigration(tenantInstitutionId, refKey, keyValue) // 이주
				|| StringUtil.equals(numberingCodeEnum.getCode(), NumberingCodeEnum.SCREEN.getCode()) && isScreenDuplication(tenantInstitutionId, refKey, keyValue) //화면
				|| StringUtils.equals(numberingCodeEnum.getCode(), NumberingCodeEnum.MENU.getCode()) && isMenuDuplication(tenantInstitutionId, refKey, keyValue)
				|| StringUtils.equals(numberingCodeEnum.getCode(), NumberingCodeEnum.ROLE_ID.getCode()) && isRoleId(tenantInstitutionId, refKey, keyValue)
				);
		return keyValue;
	}

	/**
	 * 넘버링코드값 가져오기
	 * @param numberingCodeEnum
	 * @param pdInfoDscd
	 * @return
	 */
	private String _getNumberingCode(NumberingCodeEnum numberingCodeEnum, String pdInfoDscd) {

		// Mirrors the code choice in _processPdInfoDscd, except that a non-blank product
		// information code other than PD, SERVICE or POINT yields an empty string. For example,
		// PROD_BASE with SERVICE gives SERVICE_BASE's code, and any other numbering code passes
		// through unchanged.
		String numberingCode = "";

		if (StringUtils.equals(numberingCodeEnum.getCode(), NumberingCodeEnum.PROD_BASE.getCode())) {

			if (!StringUtils.equals(pdInfoDscd, PdInformationDistinctionCodeEnum.PD.getCode()) && !StringUtils.isBlank(pdInfoDscd)) {

				if (StringUtils.equals(pdInfoDscd, PdInformationDistinctionCodeEnum.SERVICE.getCode())) {

					numberingCode = NumberingCodeEnum.SERVICE_BASE.getCode();

				} else if (StringUtils.equals(pdInfoDscd, PdInformationDistinctionCodeEnum.POINT.getCode())) {

					numberingCode = NumberingCodeEnum.POINT_BASE.getCode();
				}
			} else {

				numberingCode = numberingCodeEnum.getCode();
			}

		} else {

			numberingCode = numberingCodeEnum.getCode();
		}

		return numberingCode;
	}

	/**
	 * find key value from pf_mng_nbrg table. <br>
	 * pf_mng_nbrg 테이블에서 테넌트인스티튜션, 넘버링코드, 리퍼런스키(가변조건 ex 업무분야코드 / 산업분야코드 ) 를 키로 데이터를
	 * 조회 생성된키값을 가져온다.
	 * <p>
	 * @param tenantInstitutionId
	 * @param numberingCodeEnum
	 * @param refKey
	 * @return
	 */
	private String getKeyValue(final String tenantInstitutionId, final NumberingCodeEnum numberingCodeEnum, final String refKey, final String pdInfoDscd, final String lastModifier) {

		// Produces one key by reading, incrementing and writing the counter row for tenant,
		// numbering code and reference key inside localNewTransTransactionTemplate. A
		// ProdcoreException from the callback is rethrown unchanged. Any other Throwable, such as
		// a NumberFormatException from a non-numeric LAST_NBR, is logged and wrapped as
		// SEQUENCE_EXCEPTION.
		try {

			return localNewTransTransactionTemplate.execute(new TransactionCallback<String>() {

				@Override
				public String doInTransaction(TransactionStatus status) {

					// the digit count of key.
					String numberingCode = _getNumberingCode(numberingCodeEnum, pdInfoDscd);

					// totDigitCnt is the full key width and refDigitCnt is the part of it reserved
					// for the reference key; both are recomputed on every call.
					Map<String, Long> keyLengthMap = _getNumberingDigitByDscd(tenantInstitutionId, numberingCode, refKey);
					int keyLength = keyLengthMap.get("totDigitCnt").intValue();

					if (LOGGER.isDebugEnabled()) {

						LOGGER.debug("tenantInstitutionId :{}", tenantInstitutionId);
						LOGGER.debug("numberingCodeEnum.getCode() :{}", numberingCode);
						LOGGER.debug("refKey :{}", refKey);
						LOGGER.debug("total digit count :{}", keyLengthMap.get("totDigitCnt"));
						LOGGER.debug("reference digit count :{}", keyLengthMap.get("refDigitCnt"));
					}

					PdfNbrgMDO pfNbrgMDO = new PdfNbrgMDO();

					pfNbrgMDO.setTntInstId(tenantInstitutionId);
					pfNbrgMDO.setNbrgObjDscd(numberingCode);

					// reference key 에 값이 없는 경우는 총자리수만큼 "Z"로 채워 설정함.
					pfNbrgMDO.setRefKey(StringUtil.isBlank(refKey) ? StringUtil.alignRight("", keyLength, "Z") : refKey);

					// 기현재정상채번값
					String lastNbr = "0";

					// The stored LAST_NBR is the last number issued. A missing row or an empty
					// LAST_NBR starts from 0, so the first key is 1, padded.
					PdfNbrgMDO resDto = pdfNbrgMDAO.query(pfNbrgMDO);

					if (resDto != null && !StringUtil.isEmpty(resDto.getLastNbr())) {

						lastNbr = resDto.getLastNbr();
					}

					int refKeyLength = (keyLengthMap.get("refDigitCnt") == null ? 0 : keyLengthMap.get("refDigitCnt").intValue());

					// When the reference width fills the whole key, no digits are left for the
					// number. With a blank reference key this is reported as a missing prefix;
					// otherwise it is reported as a digit-count error.
					if (StringUtils.isBlank(refKey) && (keyLength <= refKeyLength)) {

						if (LOGGER.isDebugEnabled()) {

							LOGGER.debug("### numberingCode :{}", numberingCode);
						}

						throw new ProdcoreException(ErrorCodeEnum.NUMBERING_PREFIX_NOT_EXIST);
					}

					if (keyLength <= refKeyLength) {

						throw new ProdcoreException(ErrorCodeEnum.SEQUENCE_TOTAL_DIGIT_REF_DIGIT_ERROR);
					}

					// A reference key longer than the configured reference width is only logged;
					// it is still stored and returned in full.
					if (!StringUtils.isBlank(refKey) && (refKeyLength < refKey.length())) {

						if (LOGGER.isDebugEnabled()) {

							LOGGER.debug("### Input Value Refkey Length :{}", refKey.length());
							LOGGER.debug("### Setting Refkey Length :{}", refKeyLength);
						}
					}

					// Worked example: totDigitCnt 8, refDigitCnt 4, reference key ET01 and stored
					// LAST_NBR 0041 give a number width of 4 and a next value of 42. That value is
					// padded to 0042, and the returned key is ET010042.
					keyLength = keyLength - refKeyLength;

					// The counter is parsed as an int, so LAST_NBR must hold only digits within
					// int range.
					int lastNbrInt = Integer.parseInt(lastNbr) + 1;

					// 정렬추가
					String lastNbrStr = StringUtil.alignRight(lastNbrInt + "", keyLength, "0");

					pfNbrgMDO.setLastNbr(lastNbrStr);
					pfNbrgMDO.setTotDigitCnt(keyLengthMap.get("totDigitCnt"));
					// The digit counts are written back onto the counter row together with the new
					// number.
					pfNbrgMDO.setRefDigitCnt(keyLengthMap.get("refDigitCnt") == null ? 0 : keyLengthMap.get("refDigitCnt"));

					if (LOGGER.isDebugEnabled()) {

						LOGGER.debug("### pfNbrgMDO :{}", pfNbrgMDO);
					}

					// 혹시 lastModifier 정보가 들어오지 않는 케이스 방어코드
					if (StringUtils.isBlank(pfNbrgMDO.getLastModifier())) {

						// 누구인지 모를시 디폴트 admin 입력되게
						pfNbrgMDO.setLastModifier((StringUtils.isBlank(lastModifier)) ? "admin" : lastModifier);
					}

					// Update versus insert follows the same test as the read above, so a row that
					// exists with an empty LAST_NBR takes the insert path.
					if (resDto != null && !StringUtil.isEmpty(resDto.getLastNbr())) {

						pdfNbrgMDAO.update(pfNbrgMDO);
					} else {

						pdfNbrgMDAO.insert(pfNbrgMDO);
					}

					// 총자리수 넘었는지 검사
					if (keyLengthMap.get("refDigitCnt") != null && keyLengthMap.get("refDigitCnt") != 0) {

						if ((pfNbrgMDO.getRefKey() + pfNbrgMDO.getLastNbr()).length() > keyLengthMap.get("totDigitCnt")) {

							if (LOGGER.isDebugEnabled()) {

								LOGGER.debug("Value Length Check Case 1");
								LOGGER.debug("### Generate Key Length :{}", (pfNbrgMDO.getRefKey() + pfNbrgMDO.getLastNbr()).length());
								LOGGER.debug("### Total Key Length :{}", keyLengthMap.get("totDigitCnt"));
							}
						}

						return pfNbrgMDO.getRefKey() + pfNbrgMDO.getLastNbr();
					} else {

						// 총자리수 넘었는지 검사
						if (pfNbrgMDO.getLastNbr().length() > keyLengthMap.get("totDigitCnt")) {

							if (LOGGER.isDebugEnabled()) {

								LOGGER.debug("Value Length Check Case 2");
								LOGGER.debug("### Generate Key Length :{}", pfNbrgMDO.getLastNbr().length());
								LOGGER.debug("### Total Key Length :{}", keyLengthMap.get("totDigitCnt"));
							}
						}

						return pfNbrgMDO.getLastNbr();
					}
				}
			});
		} catch (ProdcoreException pe) {

			throw pe;
		} catch (Throwable e) {
			LogUtils.error(LOGGER, "NUMBER.getKeyValue", e);
			throw new ProdcoreException(ErrorCodeEnum.SEQUENCE_EXCEPTION, e);
		}
	}

	/**
	 * retrieve the total digit counts by nbrgObjDscd(numbering code). <br>
	 * <p>
	 * @param dscd
	 * @return
	 */
	private Map<String, Long> _getNumberingDigitByDscd(String tntInstId, String dscd, String refKey) {

		// Derives the digit widths from several reads. The tenant's DEFAULT row must exist and
		// supplies totDigitCnt and a base refDigitCnt. The exact PX@ row for the reference key
		// then replaces refDigitCnt (CASE1). Failing that, the PX@ list adds each row's width to
		// the base (CASE2). Failing that, the first PXV row whose LAST_NBR value after @ equals
		// the reference key replaces it (CASE3). With no match, the base width stays.
		Map<String, Long> resultMap = new HashMap<String, Long>();

		PdfNbrgMDO pfNbrgMDO = new PdfNbrgMDO();
		pfNbrgMDO.setTntInstId(tntInstId);
		pfNbrgMDO.setNbrgObjDscd(dscd);
		pfNbrgMDO.setRefKey("DEFAULT");

		if (LOGGER.isDebugEnabled()) {

			LOGGER.debug("## _getNumberingDigitByDscd.tntInstId :{}", pfNbrgMDO.getTntInstId());
			LOGGER.debug("## _getNumberingDigitByDscd.nbrgObjDscd :{}", pfNbrgMDO.getNbrgObjDscd());
		}

		PdfNbrgMDO restDto = null;

		int totDigitCnt = 0;
		int refDigitCnt = 0;

		restDto = pdfNbrgMDAO.queryNotForUpdate(pfNbrgMDO);

		if (restDto == null) {

			throw new ProdcoreException(ErrorCodeEnum.NUMBERING_EXCEPTION_NOT_EXIST_DEFAULT_DATA);
		}

		// 레퍼런스키에 대한 자리수 불러오기
		if (restDto != null) {

			totDigitCnt = (int)restDto.getTotDigitCnt();
			refDigitCnt = (int)restDto.getRefDigitCnt();

			// From here on, every query uses the reference key joined after PX@ instead of
			// DEFAULT.
			pfNbrgMDO.setRefKey(ConcatUtil.concat2Key("PX@", refKey));

			restDto = pdfNbrgMDAO.queryNotForUpdate(pfNbrgMDO);

			if (restDto != null) { // CASE1

				refDigitCnt = (int)restDto.getRefDigitCnt();
			} else { // 조건dto 의 reference key 값으로 PX@ 목록을 찾아 참조자리수를 합산함

				List<PdfNbrgMDO> resDtoList = pdfNbrgMDAO.queryListNumberingByRefKey(pfNbrgMDO);
				if (!CollectionUtils.isEmpty(resDtoList)) { // CASE2

					if (LOGGER.isDebugEnabled()) {

						LOGGER.debug("### _getNumberingDigitByDscd.resDto={}", resDtoList);
					}

					if (!CollectionUtils.isEmpty(resDtoList)) {

						for (PdfNbrgMDO mdo : resDtoList) {

							// Widths add up on top of the DEFAULT value; for example, a DEFAULT
							// refDigitCnt of 0 and two PX@ rows of 2 each give 4.
							refDigitCnt += (int)mdo.getRefDigitCnt();
						}
					}
				} else { // CASE3

					resDtoList = pdfNbrgMDAO.queryListNumberingByRefKeyPxv(pfNbrgMDO);

					if (!CollectionUtils.isEmpty(resDtoList)) {

						for (PdfNbrgMDO mdo : resDtoList) {

							// LAST_NBR 의 '@' 뒤 값이 refKey 와 같은 항목의 참조자리수를 취한다.
							if (StringUtil.isBlank(mdo.getLastNbr()) || mdo.getLastNbr().split("@").length < 2) {

								throw new ProdcoreException(ErrorCodeEnum.NUMBERING_PREFIX_NOT_ENOUGH_INPUT);
							}

							// This compares the raw reference key, not its PX@ form, against the
							// value after @.
							if (StringUtils.equals(refKey, mdo.getLastNbr().split("@")[1])) {

								refDigitCnt = (int)mdo.getRefDigitCnt();

								break;
							}
						}
					}
				}
			}
		}

		// Only both widths being zero is rejected; a zero refDigitCnt alone means keys carry no
		// reference part.
		if (totDigitCnt == 0 && refDigitCnt == 0) {

			throw new ProdcoreException(ErrorCodeEnum.NUMBERING_EXCEPTION_NOT_EXIST_DEFAULT_DATA);
		}

		resultMap.put("refDigitCnt", (long)refDigitCnt);
		resultMap.put("totDigitCnt", (long)totDigitCnt);

		if (LOGGER.isDebugEnabled()) {

			LOGGER.debug("## _getNumberingDigitByDscd.refDigitCnt :{}", refDigitCnt);
			LOGGER.debug("## _getNumberingDigitByDscd.totDigitCnt :{}", totDigitCnt);
		}

		return resultMap;
	}

	/**
	 * Condition-template keys are checked against the mother tenant's rows, not the calling
	 * tenant's.
	 */
	private boolean _isCndTemplateCodeDuplicate(String motherTntInstId, String generatedKey) {

		PdfCtMDO pdfCtMDO = pdfCtMDAO.query(motherTntInstId, generatedKey);

		return pdfCtMDO != null;
	}

	// NumberingCodeEnum.CMN_DOMAIN_CD.getCode() 도메인 코드 생성기에 의한 중복검사.
	private boolean _isDomainCodeDuplicate(String motherTntInstId, String generatedKey) {

		// Domain codes are likewise checked against the mother tenant's common code rows.
		PdCmnCodeMDO pdCmnCodeMDO = new PdCmnCodeMDO();

		pdCmnCodeMDO.setTntInstId(motherTntInstId);
		pdCmnCodeMDO.setDmnCd(generatedKey);

		return pdCmnCodeMDAO.query(pdCmnCodeMDO) != null;
	}

	/**
	 * The reference key is set as the product information code, so the lookup is scoped by tenant
	 * and reference key; any row returned by queryDynamic counts as a duplicate.
	 */
	private boolean _isPdTemplateCodeDuplicate(String tenantInstitutionId, String refKey, String generatedKey) {

		PdfPdtMDO inDO = new PdfPdtMDO();
		inDO.setTntInstId(tenantInstitutionId);
		inDO.setPdInfoDscd(refKey);
		inDO.setPdTmpltCd(generatedKey);

		List<PdfPdtMDO> pdtList = pdfPdtMDAO.queryDynamic(inDO);

		if (CollectionUtils.isEmpty(pdtList)) {

			return false;
		}

		return true;
	}

	/**
	 * Checks the tenant and key only; refKey is just logged at info level.
	 */
	private boolean isDevelopTaskCodeDuplication(String tenantInstitutionId, String refKey, String generatedKey) {

		LogUtils.info(LOGGER, "refKey=" + refKey);
		PdfDvlpTaskMDO pdfDvlpTaskMDO = pdfDvlpTaskMDAO.query(tenantInstitutionId, generatedKey);

		return pdfDvlpTaskMDO != null;
	}

	/**
	 * Checks the tenant and distribution id only; refKey is only logged.
	 */
	private boolean isPublishCodeDuplication(String tenantInstitutionId, String refKey, String generatedKey) {

		LogUtils.info(LOGGER, "refKey=" + refKey);

		PdfDstbMDO pdfDstbMDOOrder = new PdfDstbMDO();
		pdfDstbMDOOrder.setTntInstId(tenantInstitutionId);
		pdfDstbMDOOrder.setDstbId(generatedKey);

		PdfDstbMDO pdfDstbMDO = pdfDstbMDAO.query(pdfDstbMDOOrder);

		return pdfDstbMDO != null;
	}

	/**
	 * Checks the tenant and complex structure id only; refKey is only logged.
	 */
	private boolean isComplexConditionCodeDuplication(String tenantInstitutionId, String refKey, String generatedKey) {

		LogUtils.info(LOGGER, "refKey=" + refKey);
		PdfCxStrcMDO PdfCxStrcMDOOrder = new PdfCxStrcMDO();
		PdfCxStrcMDOOrder.setTntInstId(tenantInstitutionId);
		PdfCxStrcMDOOrder.setCmpxStrctrId(generatedKey);

		PdfCxStrcMDO pdfCxStrcMDO = pdfCxStrcMDAO.query(PdfCxStrcMDOOrder);

		return pdfCxStrcMDO != null;
	}

	/**
	 * Product codes are checked per tenant and product information code, the same value that chose
	 * between the SERVICE_BASE and POINT_BASE counters.
	 */
	private boolean isProductCodeDuplication(String tenantInstitutionId, String pdInfoDscd, String generatedKey) {

		PdfPdMDO pdfPdMDO = pdfPdMDAO.query(tenantInstitutionId, pdInfoDscd, generatedKey);

		return pdfPdMDO != null;
	}

	/**
	 * For example, generated key ABC0007 is queried with template code ABC and group code ABC0007.
	 */
	private boolean isConditionGroupCodeDuplication(String tenantInstitutionId, String generatedKey) {

		PdfCgMDO pdfCgMDOrder = new PdfCgMDO();
		pdfCgMDOrder.setTntInstId(tenantInstitutionId);
		// 조건그룹템플릿 코드는 조건템플릿 코드와 붙어있는데
		// 조건그룹 코드 생성을 위해서는 그중에 조건그룹템플릿 코드만 뽑아와서 where 조건으로 넣어야 한다.
		pdfCgMDOrder.setCndGrpTmpltCd(StringUtil.substring(generatedKey, 0, 3));
		pdfCgMDOrder.setCndGrpCd(generatedKey);

		PdfCgMDO pdfCgMDO = pdfCgMDAO.query(pdfCgMDOrder);

		return pdfCgMDO != null;
	}

	/**
	 * The reference key must be at least four characters: the first two are the industry code and
	 * the next two the business code, so ABCD gives AB and CD. A shorter or null key makes
	 * substring throw.
	 */
	private boolean isTemplateSecondCategoryCodeDuplication(String tenantInstitutionId, String refKey, String generatedKey) {

		PdfPdTypMDO pdfPdTypMDOrder = new PdfPdTypMDO();
		pdfPdTypMDOrder.setTntInstId(tenantInstitutionId);
		pdfPdTypMDOrder.setIndsDscd(refKey.substring(0, 2));
		pdfPdTypMDOrder.setBizDscd(refKey.substring(2, 4));
		pdfPdTypMDOrder.setPdTpCd(generatedKey);

		PdfPdTypMDO pdfPdTypMDO = pdfPdTypMDAO.query(pdfPdTypMDOrder);

		return pdfPdTypMDO != null;
	}

	/**
	 * Needs a reference key of at least six characters, split into industry, business and product
	 * type codes, so ABCDEF gives AB, CD and EF.
	 */
	private boolean isTemplateDetailCategoryCodeDuplication(String tenantInstitutionId, String refKey, String generatedKey) {

		PdfPdDtlTypMDO pdfPdDtlTypMDOrder = new PdfPdDtlTypMDO();
		pdfPdDtlTypMDOrder.setTntInstId(tenantInstitutionId);
		pdfPdDtlTypMDOrder.setIndsDscd(refKey.substring(0, 2));
		pdfPdDtlTypMDOrder.setBizDscd(refKey.substring(2, 4));
		pdfPdDtlTypMDOrder.setPdTpCd(refKey.substring(4, 6));
		pdfPdDtlTypMDOrder.setPdDtlsTpCd1(generatedKey);

		PdfPdDtlTypMDO pdfPdDtlTypMDO = pdfPdDtlTypMDAO.query(pdfPdDtlTypMDOrder);

		return pdfPdDtlTypMDO != null;
	}

	/**
	 * Checks the tenant and template code only.
	 */
	private boolean isConditionGroupTemplateDuplication(String tenantInstitutionId, String generatedKey) {

		PdfCgtMDO pdfCgtMDOOrder = new PdfCgtMDO();
		pdfCgtMDOOrder.setTntInstId(tenantInstitutionId);
		pdfCgtMDOOrder.setCndGrpTmpltCd(generatedKey);

		PdfCgtMDO pdfCgtMDO = pdfCgtMDAO.query(pdfCgtMDOOrder);

		return pdfCgtMDO != null;
	}

	/**
	 * Any row returned by queryDynamic for the tenant and benefit group id counts as a duplicate.
	 */
	private boolean isBenefitGroupDuplication(String tenantInstitutionId, String generatedKey) {

		PdBnftGrpMDO pdBnftGrpMDO = new PdBnftGrpMDO();
		pdBnftGrpMDO.setTntInstId(tenantInstitutionId);
		pdBnftGrpMDO.setBnftGrpId(generatedKey);

		List<PdBnftGrpMDO> result = pdBnftGrpMDAO.queryDynamic(pdBnftGrpMDO);

		return !CollectionUtils.isEmpty(result);
	}

	/**
	 * Checks the tenant and class id only; refKey is only logged.
	 */
	private boolean isClassIdDuplication(String tenantInstitutionId, String refKey, String generatedKey) {

		LogUtils.info(LOGGER, "refKey=" + refKey);
		PdDnmcCallClassMDO pdDnmcCallClassMDOIn = new PdDnmcCallClassMDO();
		pdDnmcCallClassMDOIn.setTntInstId(tenantInstitutionId);
		pdDnmcCallClassMDOIn.setClassId(generatedKey);

		PdDnmcCallClassMDO pdDnmcCallClassMDOOut = pdDnmcCallClassMDAO.query(pdDnmcCallClassMDOIn);

		return pdDnmcCallClassMDOOut != null;
	}

	/**
	 * Matches on the migration step id alone; no tenant is set on the query object.
	 */
	private boolean isMigrationStep(String tenantInstitutionId, String refKey, String generatedKey) {

		LogUtils.info(LOGGER, "refKey=" + refKey);
		PdMigStepMDO pdMigStepMDO = new PdMigStepMDO();
		pdMigStepMDO.setDataMigStepId(generatedKey);

		PdMigStepMDO out = pdMigStepMDAO.query(pdMigStepMDO);

		return out != null;
	}

	/**
	 * Matches on the migration id alone, and any returned row counts as a duplicate.
	 */
	private boolean isMigration(String tenantInstitutionId, String refKey, String generatedKey) {

		LogUtils.info(LOGGER, "refKey=" + refKey);
		PdMigRsltDO pdMigRsltDO = new PdMigRsltDO();
		pdMigRsltDO.setMigId(generatedKey);

		List<PdMigRsltDO> outList = pdMigRsltDAO.queryDynamic(pdMigRsltDO);

		return !CollectionUtils.isEmpty(outList);
	}

	/**
	 * Checks the tenant and activity id only; refKey is only logged.
	 */
	private boolean isActivityDuplication(String tenantInstitutionId, String refKey, String generatedKey) {

		LogUtils.info(LOGGER, "refKey=" + refKey);
		PdActvtyMDO pdActvtyMDOOut = pdActvtyMDAO.query(tenantInstitutionId, generatedKey);

		return pdActvtyMDOOut != null;
	}

	/**
	 * Matches on the screen id alone; no tenant is set on the query object.
	 */
	private boolean isScreenDuplication(String tenantInstitutionId, String refKey, String generatedKey) {

		LogUtils.info(LOGGER, "refKey=" + refKey);
		PdScrnMDO mdo = new PdScrnMDO();
		mdo.setScrnId(generatedKey);

		PdScrnMDO outMdo = pdScrnMDAO.query(mdo);

		return outMdo != null;
	}

	/**
	 * Matches on the menu id alone; no tenant is set on the query object.
	 */
	private boolean isMenuDuplication(String tenantInstitutionId, String refKey, String generatedKey) {

		LogUtils.info(LOGGER, "refKey=" + refKey);
		PdMenuMDO mdo = new PdMenuMDO();
		mdo.setMenuId(generatedKey);

		PdMenuMDO outMdo = pdMenuMDAO.query(mdo);

		return outMdo != null;
	}

	/**
	 * Checks the tenant and role id; refKey is only logged.
	 */
	private boolean isRoleId(String tenantInstitutionId, String refKey, String generatedKey) {

		LogUtils.info(LOGGER, "refKey=" + refKey);
		PdCmnRoleMDO mdo = new PdCmnRoleMDO();
		mdo.setTntInstId(tenantInstitutionId);
		mdo.setRoleId(generatedKey);

		PdCmnRoleMDO outMdo = pdCmnRoleMDAO.query(mdo);

		return outMdo != null;
	}
}
