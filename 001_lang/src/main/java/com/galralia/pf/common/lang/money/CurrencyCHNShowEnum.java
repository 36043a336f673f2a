/*
 * Gives each listed CurrencyEnum a Chinese and a Korean display name, one constant per currency,
 * with names returned exactly as written in the constructor arguments and no fallback applied.
 * Lookup from a CurrencyEnum goes through getByCurrencyEnum, so callers must handle a null result
 * for currencies without an entry.
 */
package com.galralia.pf.common.lang.money;

public enum CurrencyCHNShowEnum {
	
	CNY(CurrencyEnum.CNY, "", ""),
	USD(CurrencyEnum.USD, "", ""),
	HKD(CurrencyEnum.HKD, "", ""),
	TWD(CurrencyEnum.TWD, "", ""),
	EUR(CurrencyEnum.EUR, "", ""),
	GBP(CurrencyEnum.GBP, "", ""),
	JPY(CurrencyEnum.JPY, "", ""),
	BRL(CurrencyEnum.BRL, "", ""),
	RUB(CurrencyEnum.RUB, "", ""),
	AUD(CurrencyEnum.AUD, "", ""),
	CAD(CurrencyEnum.CAD, "", ""),
	INR(CurrencyEnum.INR, "", ""),
	UAH(CurrencyEnum.UAH, "乌克兰里夫纳", "우크라이나 그리브나"),
	MXN(CurrencyEnum.MXN, "", ""),
    CHF(CurrencyEnum.CHF, "", ""),
    SGD(CurrencyEnum.SGD, "", "싱가포르 달러"),
    KRW(CurrencyEnum.KRW, "", "");
	
	private final CurrencyEnum currencyEnum;
	private final String currencyCHNShowName;
    private final String currencyKORShowName;
	private CurrencyCHNShowEnum(CurrencyEnum currencyEnum, String currencyCHNShowName, String currencyKORShowName) {
		this.currencyEnum = currencyEnum;
		this.currencyCHNShowName = currencyCHNShowName;
        this.currencyKORShowName = currencyKORShowName;
	}
	
	public CurrencyEnum getCurrencyEnum() {
		return currencyEnum;
	}
	public String getCurrencyCHNShowName() {
		return currencyCHNShowName;
	}
	public String getCurrencyKORShowName() {
		return currencyKORShowName;
	}
	/**
	 * Scans the 17 constants of values() in declaration order; as each maps a different
	 * CurrencyEnum, at most one matches. A null argument makes equals return false for every
	 * entry, so the method returns null instead of throwing.
	 */
	public static CurrencyCHNShowEnum getByCurrencyEnum(CurrencyEnum currencyEnum) {
		for (CurrencyCHNShowEnum each : values()) {
			if (each.getCurrencyEnum().equals(currencyEnum)) {
				return each;
			}
		}
		return null;
	}
	
}
