/*
 * Maps product table codes to the names of the caches that watch them, so that a change to one
 * table can be turned into a list of caches to clear. Each constant holds one cache name string,
 * and the static lookup resolves the table code through ProductTableEnum and then picks constants
 * by table. A table can feed several caches, and one cache can be fed by several tables, for
 * example PdCndBaseCache.
 */
package com.galralia.pf.prodfactory.common.util.enums;

import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;

import java.util.ArrayList;
import java.util.List;

public enum PdCacheNameEnum {

	/* 상품생성 mod */
	// Condition에서 사용하는 캐시
	PD_CND_TMPLT_CACHE("PdCndTemplateCache")                  //  PDF_CT_M
	, PD_LIST_CND_CACHE("PdListCndCache")                     //  PDF_LST_CT_M
	, PD_LIST_CND_LIST_CACHE("PdListCndListCache")            //  PDF_LST_CT_M
	, PD_PD_CGT_CT_R_CACHE("PdPdCgtCtRCache")                 //  PDF_CGT_CT_R
	, PD_CGT_CT_R_JOIN_PD_CGT_M_CACHE("PdCgtCtRJoinPdCgtMCache") // PDF_CGT_CT_R, PDF_CGT_M
	, PD_PDT_M_CACHE("pdPdtMCache")                     // PDF_PDT_M
	, PD_PD_TYP_M_CACHE("pdPdTypMCache")                  // PDF_PD_TYP_M
	, PD_PD_M_CACHE("PdPdMCache")                             //  PDF_PD_M
	, PD_CND_BASE_CACHE("PdCndBaseCache")                     //  PDF_PD_CND_M
	, PD_CND_VAL_CACHE("PdCndValueCache")                     // PDF_PD_LST_CND_D, PDF_PD_FEE_CND_D, PDF_PD_INT_CND_D, PDF_PD_RNG_CND_D

	// Component에서 사용하는 캐시
	, PD_PD_CX_RNG_CND_D_CACHE("PdPdCxRngCndDCache")           // PDF_PD_CX_RNG_CND_D
	, PD_PD_CX_INT_CND_D_LIST_CACHE("PdPdCxIntCndDListCache")		// PDF_PD_CX_INT_CND_D
	, PD_PD_CX_FEE_CND_D_CACHE("PdPdCxFeeCndDCache")           // PDF_PD_CX_FEE_CND_D
	, PD_CX_CMPS_D_CACHE("PdCxCmpsDCache")					   // PDF_CX_CMPS_D
	, PD_CX_CMPS_D_LIST_CACHE("PdCxCmpsDListCache")			   // PDF_CX_CMPS_D
	, PD_CX_TIER_D_CACHE("PdCxTierDCache")						// PDF_CX_TIER_D

	, PD_PD_BNFT_PRVD_CND_M_LIST_CACHE("PdPdBnftPrvdCndMListCache")    // PD_BNFT_PRVD_CND_M
	, PD_PD_BNFT_PRVD_LIST_CND_D_CACHE("PdPdBnftPrvdListCndDCache")    // PD_BNFT_PRVD_LIST_CND_D

	/* Tenant */
	, PD_TNT_INST_CACHE("PdTntInstCache")
	;
	
	/**
	 * This is the exact name handed to callers, not the constant's own name(); for example,
	 * PD_CND_VAL_CACHE yields "PdCndValueCache".
	 */
	private final String cacheName;

	PdCacheNameEnum(String cacheName) {
		this.cacheName = cacheName;
	}


	public String getCacheName() {
		return this.cacheName;
	}

	/**
	 * 테이블명으로 observe 해야하는 cacheName List 반환
	 */
	public static List<String> getCacheNameListByTableName(String tableName) {
		// A new list is built on every call, so callers can change it without touching any shared
		// state.
		final List<String> cacheNameList = new ArrayList<>();

		switch (ProductTableEnum.getByCode(tableName)) {
			case PDF_CT_M:
				cacheNameList.add(PdCacheNameEnum.PD_CND_TMPLT_CACHE.getCacheName());
				cacheNameList.add(PdCacheNameEnum.PD_CND_BASE_CACHE.getCacheName());
				break;
			case PDF_LST_CT_M:
				cacheNameList.add(PdCacheNameEnum.PD_LIST_CND_CACHE.getCacheName());
				cacheNameList.add(PdCacheNameEnum.PD_LIST_CND_LIST_CACHE.getCacheName());
				break;
			case PDF_CGT_CT_R:
				cacheNameList.add(PdCacheNameEnum.PD_PD_CGT_CT_R_CACHE.getCacheName());
				cacheNameList.add(PdCacheNameEnum.PD_CGT_CT_R_JOIN_PD_CGT_M_CACHE.getCacheName());
				break;
			case PDF_PD_M:
				cacheNameList.add(PdCacheNameEnum.PD_PD_M_CACHE.getCacheName());
				break;
			case PDF_PD_CND_M:
				cacheNameList.add(PdCacheNameEnum.PD_CND_BASE_CACHE.getCacheName());
				cacheNameList.add(PdCacheNameEnum.PD_PD_CX_INT_CND_D_LIST_CACHE.getCacheName());
				break;
			// These three category tables all clear the same pair of caches; for example,
			// "PDF_CG_M" yields [PdCndBaseCache, PdCgtCtRJoinPdCgtMCache].
			case PDF_CGT_M:
			case PDF_PD_CG_R:
			case PDF_CG_M:
				cacheNameList.add(PdCacheNameEnum.PD_CND_BASE_CACHE.getCacheName());
				cacheNameList.add(PdCacheNameEnum.PD_CGT_CT_R_JOIN_PD_CGT_M_CACHE.getCacheName());
				break;
			// The four condition detail tables share one value cache, so a change to any of them
			// yields just ["PdCndValueCache"].
			case PDF_PD_LST_CND_D:
			case PDF_PD_RNG_CND_D:
			case PDF_PD_INT_CND_D:
			case PDF_PD_FEE_CND_D:
				cacheNameList.add(PdCacheNameEnum.PD_CND_VAL_CACHE.getCacheName());
				break;
			case PDF_PD_CX_RNG_CND_D:
				cacheNameList.add(PD_PD_CX_RNG_CND_D_CACHE.getCacheName());
				break;
			case PDF_PD_CX_INT_CND_D:
				cacheNameList.add(PD_PD_CX_INT_CND_D_LIST_CACHE.getCacheName());
				break;
			case PDF_PD_CX_FEE_CND_D:
				cacheNameList.add(PD_PD_CX_FEE_CND_D_CACHE.getCacheName());
				break;
			case PDF_CX_CMPS_D:
				cacheNameList.add(PD_CX_CMPS_D_CACHE.getCacheName());
				cacheNameList.add(PD_CX_CMPS_D_LIST_CACHE.getCacheName());
				break;
			case PDF_CX_TIER_D:
				cacheNameList.add(PD_CX_TIER_D_CACHE.getCacheName());
				break;
			case PD_BNFT_PRVD_LIST_CND_D:
				cacheNameList.add(PD_PD_BNFT_PRVD_LIST_CND_D_CACHE.getCacheName());
				break;
			case PD_BNFT_PRVD_CND_M:
				cacheNameList.add(PD_PD_BNFT_PRVD_CND_M_LIST_CACHE.getCacheName());
				break;
			case PDF_PDT_M:
				cacheNameList.add(PdCacheNameEnum.PD_PDT_M_CACHE.getCacheName());
				break;
			case PDF_PD_TYP_M:
				cacheNameList.add(PdCacheNameEnum.PD_PD_TYP_M_CACHE.getCacheName());
				break;
			// Tables with no cache of their own fall through to here and leave the list empty.
			default:
				break;
		}

		// The result keeps insertion order and has no repeats within one call, though the same
		// name can come back for different tables.
		return cacheNameList;
	}

}
