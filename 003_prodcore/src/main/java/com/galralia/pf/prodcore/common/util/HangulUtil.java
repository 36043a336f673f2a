/*
 * Converts in both directions between Hangul and sequences of Latin keyboard letters, and computes
 * syllable ranges for initial-sound matching. At class initialisation the parallel string arrays
 * fill index maps from Latin key to initial, medial or final index, plus two jamo maps. A regex
 * built from the same key sets splits Latin text into syllables. Syllables are assembled and split
 * with the Unicode arithmetic 가 + (initial × 21 + medial) × 28 + final, over 19 initials, 21
 * medials and 28 finals. getBoundRange combines these to turn a consonant, a Latin key or a
 * syllable into a half-open character range.
 */
package com.galralia.pf.prodcore.common.util;

import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HangulUtil {

    private static final char CAPITAL_LETTER_LOWER_BOUND = 'A',
            CAPITAL_LETTER_UPPER_BOUND = 'Z',
            SMALL_LETTER_LOWER_BOUND = 'a',
            SMALL_LETTER_UPPER_BOUND = 'z',

    CONSONANT_LOWER_BOUND = 'ㄱ',
            CONSONANT_UPPER_BOUND = 'ㅎ',
            VOWEL_LOWER_BOUND = 'ㅏ',
            VOWEL_UPPER_BOUND = 'ㅣ',
            SYLLABLE_LOWER_BOUND = '가',
            SYLLABLE_UPPER_BOUND = '힣';

    /**
     * Array order is the index: INITIAL_ENG (19), MEDIAL_ENG (21) and FINAL_ENG (28, where index 0
     * means no final) follow the Unicode syllable order. CONSONANT_ENG (30) and VOWEL_ENG follow
     * the compatibility jamo runs ㄱ–ㅎ and ㅏ–ㅣ. Reordering any entry breaks both the arithmetic and
     * the offset lookups.
     */
    private static final String[] INITIAL_ENG = {
            "r", "R", "s", "e", "E", "f",
            "a", "q", "Q", "t", "T",
            "d", "w", "W", "c", "z", "x", "v", "g",
    }, MEDIAL_ENG = {
            "k", "o", "i", "O", "j", "p", "u", "P",
            "h", "hk", "ho", "hl",
            "y", "n", "nj", "np", "nl",
            "b", "m", "ml", "l",
    }, FINAL_ENG = {
            "",
            "r", "R", "rt", "s", "sw", "sg", "e", "f", "fr", "fa", "fq", "ft", "fx", "fb", "fg",// 받침: ㄱ(r) ~ ㅎ(g)
            "a", "q", "qt", "t", "T", "d", "w", "c", "z", "x", "v", "g"
    }, CONSONANT_ENG = {
            "r", "R", "rt", "s", "sw", "sg", "e", "E", "f", "fr", "fa", "fq", "ft", "fx", "fb", "fg",// 자음: ㄱ(r) ~ ㅎ(g)
            "a", "q", "Q", "qt", "t", "T", "d", "w", "W", "c", "z", "x", "v", "g",
    }, VOWEL_ENG = MEDIAL_ENG,

    CONSONANT_KOR = {
            "ㄱ", "ㄲ", "ㄳ", "ㄴ", "ㄵ", "ㄶ", "ㄷ", "ㄸ", "ㄹ", "ㄺ", "ㄻ", "ㄼ", "ㄽ", "ㄾ", "ㄿ", "ㅀ", "ㅁ", "ㅂ", "ㅃ", "ㅄ", "ㅅ", "ㅆ", "ㅇ", "ㅈ", "ㅉ", "ㅊ", "ㅋ", "ㅌ", "ㅍ", "ㅎ",// 자음
    }, VOWEL_KOR = {
            "ㅏ", "ㅐ", "ㅑ", "ㅒ", "ㅓ", "ㅔ", "ㅕ", "ㅖ", "ㅗ", "ㅘ", "ㅙ", "ㅚ", "ㅛ", "ㅜ", "ㅝ", "ㅞ", "ㅟ", "ㅠ", "ㅡ", "ㅢ", "ㅣ",
    };

    private static final Map<String, Integer> INITIAL_MAP = new HashMap<>(),
            MEDIAL_MAP = new HashMap<>(),
            FINAL_MAP = new HashMap<>();

    private static final Map<String, String> ENG_TO_KOR_MAP = new HashMap<>(),
            KOR_TO_ENG_MAP = new HashMap<>();

    static {
        for (int i = 0; i < INITIAL_ENG.length; i++)
            INITIAL_MAP.put(INITIAL_ENG[i], i);

        for (int i = 0; i < MEDIAL_ENG.length; i++)
            MEDIAL_MAP.put(MEDIAL_ENG[i], i);

        for (int i = 0; i < FINAL_ENG.length; i++)
            FINAL_MAP.put(FINAL_ENG[i], i);

        // Pairs are stored by shared index, so CONSONANT_ENG must keep the same length and order
        // as CONSONANT_KOR, and the vowel arrays likewise.
        for (int i = 0; i < CONSONANT_ENG.length; i++) {
            ENG_TO_KOR_MAP.put(CONSONANT_ENG[i], CONSONANT_KOR[i]);
            KOR_TO_ENG_MAP.put(CONSONANT_KOR[i], CONSONANT_ENG[i]);
        }

        for (int i = 0; i < VOWEL_ENG.length; i++) {
            ENG_TO_KOR_MAP.put(VOWEL_ENG[i], VOWEL_KOR[i]);
            KOR_TO_ENG_MAP.put(VOWEL_KOR[i], VOWEL_ENG[i]);
        }
    }

    private static final Pattern pattern;

    // 조립되어야 하는 부분만 괄호로 저장
    // rhk => 1그룹: r, 2그룹: hk, group(3): 공백
    static {
        // Double medials and finals come before their one-letter prefixes, so "hk" wins over "h".
        // In group 3 the first alternative takes a final only if an initial and a medial still
        // follow it. For "rksk" only the empty final passes the lookahead, giving 가나. For "rks"
        // nothing follows, so the second alternative takes "s", giving 간.
        String reg_initial = "[rRseEfaqQtTdwWczxvg]",
                reg_medial = "hk|ho|hl|nj|np|nl|ml|k|o|i|O|j|p|u|P|h|y|n|b|m|l",
                reg_final = "rt|sw|sg|fr|fa|fq|ft|fx|fb|fg|qt|r|R|s|e|f|a|q|t|T|d|w|c|z|x|v|g|",
                regex = String.format("([%s])(%s)((%s)(?=(%s)(%s))|(%s))", reg_initial, reg_medial, reg_final, reg_initial, reg_medial, reg_final);

        pattern = Pattern.compile(regex);
    }

    /**
     * 글자가 알파벳인지 확인
     *
     * @param c char c
     * @return boolean
     */
    public static boolean isEnglish(char c) {
        // Only ASCII A–Z and a–z count; accented or full-width letters do not.
        return (CAPITAL_LETTER_LOWER_BOUND <= c && c <= CAPITAL_LETTER_UPPER_BOUND) || (SMALL_LETTER_LOWER_BOUND <= c && c <= SMALL_LETTER_UPPER_BOUND);
    }

    /**
     * 글자가 한글인지 확인
     *
     * @param c char c
     * @return boolean
     */
    public static boolean isKorean(char c) {
        // Covers compatibility jamo ㄱ–ㅎ and ㅏ–ㅣ plus the precomposed syllables 가–힣.
        return isConsonant(c) || isVowel(c) || isSyllable(c);
    }

    /**
     * 글자가 하나의 음절인지 확인
     *
     * @param c char c
     * @return boolean
     */
    public static boolean isSyllable(char c) {
        return (SYLLABLE_LOWER_BOUND <= c && c <= SYLLABLE_UPPER_BOUND);
    }

    /**
     * 글자가 한국어 자음인지 확인
     *
     * @param c char c
     * @return boolean
     */
    public static boolean isConsonant(char c) {
        return (CONSONANT_LOWER_BOUND <= c && c <= CONSONANT_UPPER_BOUND);
    }

    /**
     * 글자가 한국어 모음인지 확인
     *
     * @param c char c
     * @return boolean
     */
    public static boolean isVowel(char c) {
        return (VOWEL_LOWER_BOUND <= c && c <= VOWEL_UPPER_BOUND);
    }

    public static char assemble(int initial, int medial, int final_) {
        // Indices are not range-checked. Initial 18, medial 0 and final 4 give 가 + 10588 = 한.
        // Larger indices run past the syllable block, which getBoundRange uses for its exclusive
        // upper bound.
        return (char) (SYLLABLE_LOWER_BOUND + (initial * 21 + medial) * 28 + final_);
    }

    public static int getInitial(char c) {
        if (!isSyllable(c))
            throw new ProdcoreException(ErrorCodeEnum.HANGUL_SYLLABLE_NEEDED);
        // Dividing the offset by 28 drops the final, and dividing by 21 drops the medial; for 한
        // the offset 10588 gives 378, then 18 (ㅎ).
        return (c - SYLLABLE_LOWER_BOUND) / 28 / 21;
    }

    public static int getMedial(char c) {
        if (!isSyllable(c))
            throw new ProdcoreException(ErrorCodeEnum.HANGUL_SYLLABLE_NEEDED);
        // For 한, 378 % 21 = 0, the medial ㅏ.
        return (((c - SYLLABLE_LOWER_BOUND) / 28) % 21);
    }

    public static int getFinal(char c) {
        if (!isSyllable(c))
            throw new ProdcoreException(ErrorCodeEnum.HANGUL_SYLLABLE_NEEDED);
        // For 한, 10588 % 28 = 4, the final ㄴ; 0 means the syllable has no final.
        return (c - SYLLABLE_LOWER_BOUND) % 28;
    }

    public static String getFinalInEng(char c) {
        // Returns "" for a syllable without a final, such as 가.
        return FINAL_ENG[getFinal(c)];
    }

    public static int getFinalWithConsonant(char c) {
        // FINAL_MAP is keyed by Latin key strings, so only a letter that is a final key succeeds,
        // such as 's' giving 4. Hangul jamo and letters like 'E' throw.
        Integer result = FINAL_MAP.get(Character.toString(c));
        if (result == null) {
            throw new ProdcoreException(ErrorCodeEnum.CHARACTER_UNAVAILABLE);
        }
        return result;
    }

    /**
     * Translate Eng to Kor or vise versa
     *
     * @param c char c
     * @return String
     */
    public static String translateChar(char c) {
        // Latin letters are tried before Hangul; anything else, such as a digit, throws.
        if (isEnglish(c))
            return engToKor(c);

        if (isKorean(c))
            return korToEng(c);

        throw new ProdcoreException(ErrorCodeEnum.CHARACTER_UNAVAILABLE);
    }

    public static String engToKor(char eng) {
        if (!isEnglish(eng)) {
            throw new ProdcoreException(ErrorCodeEnum.CHARACTER_UNAVAILABLE);
        }
        // Every lowercase letter is mapped, but uppercase letters other than R, E, Q, T, W, O and
        // P, such as 'A', return null.
        String kor = ENG_TO_KOR_MAP.get(Character.toString(eng));
        return kor;
    }

    public static String engToKor(String eng) {
        // A whole-string match comes first, so "r" returns ㄱ and "rt" returns ㄳ; without this step
        // the regex would copy them unchanged, because they have no medial.
        String kor = ENG_TO_KOR_MAP.get(eng);
        if (kor != null)
            return kor;

        Matcher m = pattern.matcher(eng);
        StringBuffer sb = new StringBuffer(eng.length());
        // Each match is replaced by its assembled syllable and other text is kept, so "gks1"
        // becomes "한1". The three groups always come from the same key sets as the maps, so every
        // lookup finds an entry.
        while (m.find()) {
            int
                    initial = INITIAL_MAP.get(m.group(1)),
                    medial = MEDIAL_MAP.get(m.group(2)),
                    final_ = FINAL_MAP.get(m.group(3));

            m.appendReplacement(sb, Character.toString(assemble(initial, medial, final_)));
        }

        m.appendTail(sb);
        return sb.toString();
    }

    public static String korToEng(char kor) {
        if (!isKorean(kor)) {
            throw new ProdcoreException(ErrorCodeEnum.CHARACTER_UNAVAILABLE);
        }
        // The map holds only single jamo, so a precomposed syllable such as 가 passes the check
        // above yet yields null; the String overload decomposes syllables.
        String eng = KOR_TO_ENG_MAP.get(Character.toString(kor));
        return eng;
    }

    public static String korToEng(String kor) {
        String eng = KOR_TO_ENG_MAP.get(kor);
        if (eng != null)
            return eng;

        eng = "";
        for (int i = 0; i < kor.length(); i++) {
            char c = kor.charAt(i);
            // 한 becomes "g" + "k" + "s" = "gks". Jamo are indexed by their offset from ㄱ or ㅏ, and
            // any other character is copied unchanged.
            if (isSyllable(c)) {
                int medial, initial, final_;
                initial = getInitial(c);
                medial = getMedial(c);
                final_ = getFinal(c);
                eng += INITIAL_ENG[initial] + MEDIAL_ENG[medial] + FINAL_ENG[final_];
            } else if (isConsonant(c)) {
                eng += CONSONANT_ENG[c - CONSONANT_LOWER_BOUND];
            } else if (isVowel(c)) {
                eng += VOWEL_ENG[c - VOWEL_LOWER_BOUND];
            } else
                eng += c;
        }
        return eng;
    }

    /**
     * 자음 또는 초성에 따른 영역
     *
     * @param c char c
     */
    public static AbstractMap.SimpleEntry<Character, Character> getBoundRange(char c) {
        // 알파벳을 한글로 변환
        if (isEnglish(c)) {
            // A letter that maps to a vowel, such as 'k', reaches the final else branch and gets
            // null.
            String kor = engToKor(c);
            // 대응하는 자모가 없는 알파벳
            if (kor == null)
                return null;
            c = kor.charAt(0);
        }

        AbstractMap.SimpleEntry<Character, Character> result = null;
        if (isConsonant(c)) {
            // Compound consonants such as ㄳ ("rt") are not initials, so they leave the result
            // null.
            Integer initial = INITIAL_MAP.get(CONSONANT_ENG[c - CONSONANT_LOWER_BOUND]);
            // 초성으로 쓰일 수 있는 자음인 경우
            if (initial != null) {
                // For ㅎ (initial 18) the upper bound assemble(19, 0, 0) is one past 힣; it lies
                // outside the block but is still a correct exclusive bound.
                char // 예: 'ㄱ' -> [가, 까)
                        lower_bound = HangulUtil.assemble(initial, 0, 0),
                        upper_bound = HangulUtil.assemble(initial + 1, 0, 0);

                result = new AbstractMap.SimpleEntry<Character, Character>(lower_bound, upper_bound);
            }
        } else if (isSyllable(c)) {
            // The final is dropped, so the range spans every final. With medial 20 (ㅣ), medial + 1
            // rolls into the next initial: 기 gives [기, 까).
            int initial = HangulUtil.getInitial(c),
                    medial = HangulUtil.getMedial(c);

            char // 예: '가' -> [가, 개)
                    lower_bound = HangulUtil.assemble(initial, medial, 0),
                    upper_bound = HangulUtil.assemble(initial, medial + 1, 0);
            result = new AbstractMap.SimpleEntry<Character, Character>(lower_bound, upper_bound);
        } else {
            // Vowels and non-Hangul characters have no range.
            return null;
        }
        return result;
    }

}
