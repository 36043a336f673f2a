/*
 * Flattens product condition records into delimited text. Each single-record `serialize` overload
 * copies the record's fields in a fixed order into a list of strings, turning null numeric values
 * into empty strings. It then passes the list to `_convertArrayListToString`, which joins the
 * entries with "@" and writes null entries as empty. The list overload does this for every element
 * and joins the per-element strings with "||". Fields carry no names, so a reader of the output
 * relies only on position and field count, and changing the order or adding a field in any method
 * changes the format that reader sees.
 */
package com.galralia.pf.prodcore.common.util;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPdVarIntCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCxCmpsDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCxFeeCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCxIntCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCxLstCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCxRngCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdFeeCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdIntCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdLstCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdRngCndDDO;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;

/**
 * ProdCore Layer Service Support.
 * 
 */
public class SerializationUtil {

	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

	/**
	 * 목록조건 항목 Serialize.
	 */
	public static <T> String serialize(List<T> cndValList) {
		// Records are joined by "||", and each record's fields are joined by "@" inside
		// `_convertArrayListToString`. An empty list returns "".
		StringBuffer sb = new StringBuffer();
		// The flag puts "||" only between records, never before the first. For example, two list
		// rows ("A","Y") and ("B","N") give "A@Y||B@N".
		boolean first = true;
		for (Object cndVal : cndValList) {
			if (!first) {
				sb.append("||");
			}
			first = false;
			// An element that matches none of the three types, including a null element, leaves
			// this list empty. That appends an empty segment, so ("A","Y") followed by such an
			// element gives "A@Y||".
			List<String> strList = new ArrayList<String>();
			// List condition rows, plain or mixed, contribute two fields: the list code and then
			// the basic-value flag.
			if (cndVal instanceof PdfPdLstCndDDO) {
				PdfPdLstCndDDO objPdfPdLstCndDDO = (PdfPdLstCndDDO) cndVal;
				strList.add(objPdfPdLstCndDDO.getListCd());
				strList.add(objPdfPdLstCndDDO.getBsicValYn());
			} else if (cndVal instanceof PdfPdCxLstCndDDO) {
				PdfPdCxLstCndDDO objPdfPdCxLstCndDDO = (PdfPdCxLstCndDDO) cndVal;
				strList.add(objPdfPdCxLstCndDDO.getListCd());
				strList.add(objPdfPdCxLstCndDDO.getBsicValYn());
			} else if (cndVal instanceof PdfCxCmpsDDO) {
				// Composite rows contribute five fields. The sequence number is written as its
				// decimal text.
				PdfCxCmpsDDO objPdfCxCmpsDDO = (PdfCxCmpsDDO) cndVal;
				strList.add(objPdfCxCmpsDDO.getCndCd1());
				strList.add(Long.toString(objPdfCxCmpsDDO
						.getCmpxCndCmpsSeq()));
				strList.add(objPdfCxCmpsDDO.getCndTpCd());
				strList.add(objPdfCxCmpsDDO.getMsurUnitCd());
				strList.add(objPdfCxCmpsDDO.getBlwUndrDscd());
			}
			sb.append(_convertArrayListToString(strList));
		}
		return sb.toString();
	}

	/**
	 * 금액범위값 항목 Serialize.
	 */
	public static String serialize(PdfPdRngCndDDO cndVal) {
		// A null record yields "", which a reader can tell apart from a record whose six fields
		// are all empty, since that gives "@@@@@".
		if (cndVal == null) {
			return "";
		}
		List<String> strList = new ArrayList<String>();
		// Null amounts become "" rather than being skipped, so the range record always has six
		// positions. For example, min 100, max null, basic 50, increment null, unit "U", currency
		// "C" gives "100@@50@@U@C".
		strList.add(cndVal.getMinVal() == null ? "" : cndVal.getMinVal()
				.toString());
		strList.add(cndVal.getMaxVal() == null ? "" : cndVal.getMaxVal()
				.toString());
		strList.add(cndVal.getBsicVal() == null ? "" : cndVal.getBsicVal()
				.toString());
		strList.add(cndVal.getIncrsVal() == null ? "" : cndVal.getIncrsVal()
				.toString());
		// The unit and currency codes are added as they are. A null code is written as empty by
		// `_convertArrayListToString`.
		strList.add(cndVal.getMsurUnitCd());
		strList.add(cndVal.getCrncyCd());
		return _convertArrayListToString(strList);
	}

	/**
	 * 혼합조건 금액범위값 항목 Serialize.
	 */
	public static String serialize(PdfPdCxRngCndDDO cndVal) {
		// This uses the same six-field layout as the plain range overload, so both kinds of range
		// record read the same way.
		if (cndVal == null) {
			return "";
		}
		List<String> strList = new ArrayList<String>();
		strList.add(cndVal.getMinVal() == null ? "" : cndVal.getMinVal()
				.toString());
		strList.add(cndVal.getMaxVal() == null ? "" : cndVal.getMaxVal()
				.toString());
		strList.add(cndVal.getBsicVal() == null ? "" : cndVal.getBsicVal()
				.toString());
		strList.add(cndVal.getIncrsVal() == null ? "" : cndVal.getIncrsVal()
				.toString());
		strList.add(cndVal.getMsurUnitCd());
		strList.add(cndVal.getCrncyCd());
		return _convertArrayListToString(strList);
	}

	/**
	 * 이율조건 항목 Serialize.
	 */
	public static String serialize(PdfPdIntCndDDO cndVal,
			PdPdVarIntCndDDO valIntCndVal) {
		// A null base record returns "" even when a variable-rate record is supplied, because that
		// record's fields are appended only after the base ones.
		if (cndVal == null) {
			return "";
		}
		List<String> strList = new ArrayList<String>();
		// The base interest record writes 28 fields in three groups: nine fraction, rate-method
		// and fixed-term fields, then nine rate and spread fields, then ten reference and
		// applied-limit fields.
		strList.add(Long.toString(cndVal.getFrctnAplyCnt()));
		strList.add(cndVal.getFrctnAplyWayCd());
		strList.add(cndVal.getIntRtAplyWayCd());
		strList.add(cndVal.getIntRtDataTpCd());
		strList.add(cndVal.getVarIntRtAplyWayCd());
		strList.add(cndVal.getVarIntRtCyclCalcnBaseCd());
		strList.add(Long.toString(cndVal.getVarIntRtAplyCyclCnt()));
		strList.add(cndVal.getFrstFixIrtAplyTrmDscd());
		strList.add(Long.toString(cndVal.getFrstFixIrtAplyTrmCnt()));

		// The rate and spread values use the same null-to-empty rule as the range methods, so
		// their positions never shift.
		strList.add(cndVal.getMinIntRt() == null ? "" : cndVal.getMinIntRt()
				.toString());
		strList.add(cndVal.getMaxIntRt() == null ? "" : cndVal.getMaxIntRt()
				.toString());
		strList.add(cndVal.getBsicIntRt() == null ? "" : cndVal.getBsicIntRt()
				.toString());
		strList.add(cndVal.getBaseIntRtKndCd());
		strList.add(cndVal.getBaseIntRtAplyTmCd());
		strList.add(cndVal.getBaseIntRtAplyWayCd());
		strList.add(cndVal.getSprdAplyFormulaCd());
		strList.add(cndVal.getMinSprdRt() == null ? "" : cndVal.getMinSprdRt()
				.toString());
		strList.add(cndVal.getMaxSprdRt() == null ? "" : cndVal.getMaxSprdRt()
				.toString());

		// Reference codes pass through unchanged, and the reference value gets the null-to-empty
		// conversion.
		strList.add(cndVal.getRefPdCd());
		strList.add(cndVal.getRefCndCd());
		strList.add(cndVal.getRefRefCndCd());
		strList.add(cndVal.getRefCndListCd());
		strList.add(cndVal.getRefCndMsurUtCd());
		strList.add(cndVal.getVarFrqRefCndCd());
		strList.add(cndVal.getRefCndVal() == null ? "" : cndVal.getRefCndVal()
				.toString());
		strList.add(cndVal.getRefCndValAplyDscd());
		strList.add(cndVal.getAplyMinIntRt() == null ? "" : cndVal
				.getAplyMinIntRt().toString());
		strList.add(cndVal.getAplyMaxIntRt() == null ? "" : cndVal
				.getAplyMaxIntRt().toString());

		// The variable-rate block adds 24 more fields, so the output has 52 fields when it is
		// present and 28 when it is null. This block has no fraction or first-fixed-term fields.
		// Its field at index 28 is the variable record's rate method code, not a fraction count.
		if (valIntCndVal != null) {
			strList.add(valIntCndVal.getIntRtAplyWayCd());
			strList.add(valIntCndVal.getIntRtDataTpCd());
			strList.add(valIntCndVal.getVarIntRtAplyWayCd());
			strList.add(valIntCndVal.getVarIntRtCyclCalcnBaseCd());
			strList.add(Long.toString(valIntCndVal.getVarIntRtAplyCyclCnt()));

			strList.add(valIntCndVal.getMinIntRt() == null ? "" : valIntCndVal
					.getMinIntRt().toString());
			strList.add(valIntCndVal.getMaxIntRt() == null ? "" : valIntCndVal
					.getMaxIntRt().toString());
			strList.add(valIntCndVal.getBsicIntRt() == null ? "" : valIntCndVal
					.getBsicIntRt().toString());
			strList.add(valIntCndVal.getBaseIntRtKndCd());
			strList.add(valIntCndVal.getBaseIntRtAplyTmCd());
			strList.add(valIntCndVal.getBaseIntRtAplyWayCd());
			strList.add(valIntCndVal.getSprdAplyFormulaCd());
			strList.add(valIntCndVal.getMinSprdRt() == null ? "" : valIntCndVal
					.getMinSprdRt().toString());
			strList.add(valIntCndVal.getMaxSprdRt() == null ? "" : valIntCndVal
					.getMaxSprdRt().toString());
			strList.add(valIntCndVal.getRefPdCd());

			strList.add(valIntCndVal.getRefCndCd());
			strList.add(valIntCndVal.getRefRefCndCd());
			strList.add(valIntCndVal.getRefCndListCd());
			strList.add(valIntCndVal.getRefCndMsurUtCd());
			strList.add(valIntCndVal.getVarFrqRefCndCd());
			strList.add(valIntCndVal.getRefCndVal() == null ? "" : valIntCndVal
					.getRefCndVal().toString());
			strList.add(valIntCndVal.getRefCndValAplyDscd());

			strList.add(valIntCndVal.getAplyMinIntRt() == null ? ""
					: valIntCndVal.getAplyMinIntRt().toString());
			strList.add(valIntCndVal.getAplyMaxIntRt() == null ? ""
					: valIntCndVal.getAplyMaxIntRt().toString());
		}

		// Base and variable-rate fields go into one "@"-joined string. No marker separates the two
		// groups, so only the field count shows whether the variable block is present.
		return _convertArrayListToString(strList);
	}

	/**
	 * 혼합조건 이율조건 항목 Serialize.
	 */
	public static String serialize(PdfPdCxIntCndDDO cndVal,
			PdPdVarIntCndDDO valIntCndVal) {
		// The mixed-condition interest record produces exactly the same 28-plus-24 layout as the
		// plain interest overload, including the "" result on a null base record.
		if (cndVal == null) {
			return "";
		}
		List<String> strList = new ArrayList<String>();
		strList.add(Long.toString(cndVal.getFrctnAplyCnt()));
		strList.add(cndVal.getFrctnAplyWayCd());
		strList.add(cndVal.getIntRtAplyWayCd());
		strList.add(cndVal.getIntRtDataTpCd());
		strList.add(cndVal.getVarIntRtAplyWayCd());
		strList.add(cndVal.getVarIntRtCyclCalcnBaseCd());
		strList.add(Long.toString(cndVal.getVarIntRtAplyCyclCnt()));
		strList.add(cndVal.getFrstFixIrtAplyTrmDscd());
		strList.add(Long.toString(cndVal.getFrstFixIrtAplyTrmCnt()));

		strList.add(cndVal.getMinIntRt() == null ? "" : cndVal.getMinIntRt()
				.toString());
		strList.add(cndVal.getMaxIntRt() == null ? "" : cndVal.getMaxIntRt()
				.toString());
		strList.add(cndVal.getBsicIntRt() == null ? "" : cndVal.getBsicIntRt()
				.toString());
		strList.add(cndVal.getBaseIntRtKndCd());
		strList.add(cndVal.getBaseIntRtAplyTmCd());
		strList.add(cndVal.getBaseIntRtAplyWayCd());
		strList.add(cndVal.getSprdAplyFormulaCd());
		strList.add(cndVal.getMinSprdRt() == null ? "" : cndVal.getMinSprdRt()
				.toString());
		strList.add(cndVal.getMaxSprdRt() == null ? "" : cndVal.getMaxSprdRt()
				.toString());

		strList.add(cndVal.getRefPdCd());
		strList.add(cndVal.getRefCndCd());
		strList.add(cndVal.getRefRefCndCd());
		strList.add(cndVal.getRefCndListCd());
		strList.add(cndVal.getRefCndMsurUtCd());
		strList.add(cndVal.getVarFrqRefCndCd());
		strList.add(cndVal.getRefCndVal() == null ? "" : cndVal.getRefCndVal()
				.toString());
		strList.add(cndVal.getRefCndValAplyDscd());
		strList.add(cndVal.getAplyMinIntRt() == null ? "" : cndVal
				.getAplyMinIntRt().toString());
		strList.add(cndVal.getAplyMaxIntRt() == null ? "" : cndVal
				.getAplyMaxIntRt().toString());

		// The variable-rate block is appended only when present, in the same order as the plain
		// interest overload, so the two overloads stay interchangeable for a reader.
		if (valIntCndVal != null) {
			strList.add(valIntCndVal.getIntRtAplyWayCd());
			strList.add(valIntCndVal.getIntRtDataTpCd());
			strList.add(valIntCndVal.getVarIntRtAplyWayCd());
			strList.add(valIntCndVal.getVarIntRtCyclCalcnBaseCd());
			strList.add(Long.toString(valIntCndVal.getVarIntRtAplyCyclCnt()));

			strList.add(valIntCndVal.getMinIntRt() == null ? "" : valIntCndVal
					.getMinIntRt().toString());
			strList.add(valIntCndVal.getMaxIntRt() == null ? "" : valIntCndVal
					.getMaxIntRt().toString());
			strList.add(valIntCndVal.getBsicIntRt() == null ? "" : valIntCndVal
					.getBsicIntRt().toString());
			strList.add(valIntCndVal.getBaseIntRtKndCd());
			strList.add(valIntCndVal.getBaseIntRtAplyTmCd());
			strList.add(valIntCndVal.getBaseIntRtAplyWayCd());
			strList.add(valIntCndVal.getSprdAplyFormulaCd());
			strList.add(valIntCndVal.getMinSprdRt() == null ? "" : valIntCndVal
					.getMinSprdRt().toString());
			strList.add(valIntCndVal.getMaxSprdRt() == null ? "" : valIntCndVal
					.getMaxSprdRt().toString());
			strList.add(valIntCndVal.getRefPdCd());

			strList.add(valIntCndVal.getRefCndCd());
			strList.add(valIntCndVal.getRefRefCndCd());
			strList.add(valIntCndVal.getRefCndListCd());
			strList.add(valIntCndVal.getRefCndMsurUtCd());
			strList.add(valIntCndVal.getVarFrqRefCndCd());
			strList.add(valIntCndVal.getRefCndVal() == null ? "" : valIntCndVal
					.getRefCndVal().toString());
			strList.add(valIntCndVal.getRefCndValAplyDscd());

			strList.add(valIntCndVal.getAplyMinIntRt() == null ? ""
					: valIntCndVal.getAplyMinIntRt().toString());
			strList.add(valIntCndVal.getAplyMaxIntRt() == null ? ""
					: valIntCndVal.getAplyMaxIntRt().toString());
		}

		return _convertArrayListToString(strList);
	}

	/**
	 * 수수료조건 항목 Serialize.
	 */
	public static String serialize(PdfPdFeeCndDDO cndVal) {
		// A null fee record returns "". Otherwise the output always has 16 fields.
		if (cndVal == null) {
			return "";
		}
		List<String> strList = new ArrayList<String>();
		// The order is fee type, rate unit, four fixed-fee amounts (minimum, maximum, basic,
		// increment), four rates (minimum, maximum, basic, unit increment), two levy limits, and
		// four levy codes.
		strList.add(cndVal.getFeeTpCd());
		strList.add(cndVal.getRtMsurUnitCd());
		// Each nullable amount or rate becomes "" so that later fields keep their index. For
		// example, a missing maximum fixed fee leaves an empty fourth field, as in
		// "T@U@10@@5@...".
		strList.add(cndVal.getMinFixFeeAmt() == null ? "" : cndVal
				.getMinFixFeeAmt().toString());
		strList.add(cndVal.getMaxFixFeeAmt() == null ? "" : cndVal
				.getMaxFixFeeAmt().toString());
		strList.add(cndVal.getBsicFixFeeAmt() == null ? "" : cndVal
				.getBsicFixFeeAmt().toString());
		strList.add(cndVal.getFixFeeIncrsAmt() == null ? "" : cndVal
				.getFixFeeIncrsAmt().toString());
		strList.add(cndVal.getMinRt() == null ? "" : cndVal.getMinRt()
				.toString());
		strList.add(cndVal.getMaxRt() == null ? "" : cndVal.getMaxRt()
				.toString());
		strList.add(cndVal.getBsicRt() == null ? "" : cndVal.getBsicRt()
				.toString());
		strList.add(cndVal.getUnitIncrsRt() == null ? "" : cndVal
				.getUnitIncrsRt().toString());
		strList.add(cndVal.getFeeLevyMinAmt() == null ? "" : cndVal
				.getFeeLevyMinAmt().toString());
		strList.add(cndVal.getFeeLevyMaxAmt() == null ? "" : cndVal
				.getFeeLevyMaxAmt().toString());
		strList.add(cndVal.getLevyBaseDscd());
		strList.add(cndVal.getLevyCrncyDscd());
		strList.add(cndVal.getLevyTmDscd());
		strList.add(cndVal.getLevyFrqDscd());
		return _convertArrayListToString(strList);
	}

	/**
	 * 혼합조건 수수료조건 항목 Serialize.
	 */
	public static String serialize(PdfPdCxFeeCndDDO cndVal) {
		// The mixed fee record mirrors the plain fee overload field for field, so both produce the
		// same 16-position string.
		if (cndVal == null) {
			return "";
		}
		List<String> strList = new ArrayList<String>();
		strList.add(cndVal.getFeeTpCd());
		strList.add(cndVal.getRtMsurUnitCd());
		strList.add(cndVal.getMinFixFeeAmt() == null ? "" : cndVal
				.getMinFixFeeAmt().toString());
		strList.add(cndVal.getMaxFixFeeAmt() == null ? "" : cndVal
				.getMaxFixFeeAmt().toString());
		strList.add(cndVal.getBsicFixFeeAmt() == null ? "" : cndVal
				.getBsicFixFeeAmt().toString());
		strList.add(cndVal.getFixFeeIncrsAmt() == null ? "" : cndVal
				.getFixFeeIncrsAmt().toString());
		strList.add(cndVal.getMinRt() == null ? "" : cndVal.getMinRt()
				.toString());
		strList.add(cndVal.getMaxRt() == null ? "" : cndVal.getMaxRt()
				.toString());
		strList.add(cndVal.getBsicRt() == null ? "" : cndVal.getBsicRt()
				.toString());
		strList.add(cndVal.getUnitIncrsRt() == null ? "" : cndVal
				.getUnitIncrsRt().toString());
		strList.add(cndVal.getFeeLevyMinAmt() == null ? "" : cndVal
				.getFeeLevyMinAmt().toString());
		strList.add(cndVal.getFeeLevyMaxAmt() == null ? "" : cndVal
				.getFeeLevyMaxAmt().toString());
		strList.add(cndVal.getLevyBaseDscd());
		strList.add(cndVal.getLevyCrncyDscd());
		strList.add(cndVal.getLevyTmDscd());
		strList.add(cndVal.getLevyFrqDscd());
		return _convertArrayListToString(strList);
	}	

	static String _convertArrayListToString(List<String> strList) {
		StringBuffer sb = new StringBuffer();

		boolean first = true;
		for (String str : strList) {
			if (!first) {
				sb.append("@");
			}
			first = false;
			// Writing null as empty keeps the entry's slot. Without this, `StringBuffer.append`
			// would write the text "null" into the output.
			if (str == null)
				str = "";
			sb.append(str);
		}

		return (sb.toString());
	}

}
