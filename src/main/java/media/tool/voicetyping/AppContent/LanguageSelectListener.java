/*
 * Maps the index of the item tapped in a language list dialog to a speech recognition language tag
 * and a display name, then passes both to the activity. The dialog is closed first, before the
 * lookup, so it disappears whichever branch runs. Case numbers are list positions, so they must
 * match, one for one, the order of the labels the dialog shows. Inserting a language means
 * renumbering every later case. Any index outside 0 to 118 falls to the default.
 */
package media.tool.voicetyping.AppContent;

import android.content.DialogInterface;

 class LanguageSelectListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

     LanguageSelectListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * selection is the value DialogInterface passes in: a list position from 0 up, or a negative
     * button constant such as BUTTON_POSITIVE when a button was pressed. A negative value lands in
     * the default here.
     */
    public void onClick(DialogInterface dialogInterface, int selection) {
        // Both locals are set in every branch, the default included, so Java's definite-assignment
        // check passes for the call after the switch.
        String lang_code;
        String lang_name;
        // Dismissing before the switch means no branch needs its own dismiss call.
        dialogInterface.dismiss();
        // Tags follow the language-REGION shape, e.g. case 11 gives de-DE for German in Germany; a
        // few add a script part, as in cmn-Hant-TW.
        switch (selection) {
            // Position 0 is the first list item. Each number is a place in the list, so moving a
            // language in the list means moving its case too.
            case 0:
                lang_code = "af-ZA";
                lang_name = "Afrikaans (South Africa)";
                break;
            case 1:
                lang_code = "am-ET";
                lang_name = "Amharic (Ethiopia)";
                break;
            case 2:
                lang_code = "hy-AM";
                lang_name = "Armenian (Armenia)";
                break;
            case 3:
                lang_code = "az-AZ";
                lang_name = "Azerbaijani (Azerbaijan)";
                break;
            // The order is not alphabetical by tag or by English name: Indonesian at 4 and Malay
            // at 5 come before Bengali at 6, so find an index by counting cases, not by sorting.
            case 4:
                lang_code = "id-ID";
                lang_name = "Indonesian (Indonesia)";
                break;
            case 5:
                lang_code = "ms-MY";
                lang_name = "Malay (Malaysia)";
                break;
            // Bengali appears twice, 6 for Bangladesh and 7 for India; the two share the language
            // part bn and differ only in region.
            case 6:
                lang_code = "bn-BD";
                lang_name = "Bengali (Bangladesh)";
                break;
            case 7:
                lang_code = "bn-IN";
                lang_name = "Bengali (India)";
                break;
            case 8:
                lang_code = "ca-ES";
                lang_name = "Catalan (Spain)";
                break;
            case 9:
                lang_code = "cs-CZ";
                lang_name = "Czech (Czech Republic)";
                break;
            case 10:
                lang_code = "da-DK";
                lang_name = "Danish (Denmark)";
                break;
            case 11:
                lang_code = "de-DE";
                lang_name = "German (Germany)";
                break;
            // Positions 12 to 24 are the thirteen English variants; 24 gives en-US, the same tag
            // the default uses.
            case 12:
                lang_code = "en-AU";
                lang_name = "English (Australia)";
                break;
            case 13:
                lang_code = "en-CA";
                lang_name = "English (Canada)";
                break;
            case 14:
                lang_code = "en-GH";
                lang_name = "English (Ghana)";
                break;
            case 15:
                lang_code = "en-GB";
                lang_name = "English (United Kingdom)";
                break;
            case 16:
                lang_code = "en-IN";
                lang_name = "English (India)";
                break;
            case 17:
                lang_code = "en-IE";
                lang_name = "English (Ireland)";
                break;
            case 18:
                lang_code = "en-KE";
                lang_name = "English (Kenya)";
                break;
            case 19:
                lang_code = "en-NZ";
                lang_name = "English (New Zealand)";
                break;
            case 20:
                lang_code = "en-NG";
                lang_name = "English (Nigeria)";
                break;
            case 21:
                lang_code = "en-PH";
                lang_name = "English (Philippines)";
                break;
            case 22:
                lang_code = "en-ZA";
                lang_name = "English (South Africa)";
                break;
            case 23:
                lang_code = "en-TZ";
                lang_name = "English (Tanzania)";
                break;
            case 24:
                lang_code = "en-US";
                lang_name = "English (United States)";
                break;
            // Positions 25 to 44 are twenty Spanish regions; the United States at 33 sits between
            // Spain at 32 and Guatemala at 34 rather than in country order.
            case 25:
                lang_code = "es-AR";
                lang_name = "Spanish (Argentina)";
                break;
            case 26:
                lang_code = "es-BO";
                lang_name = "Spanish (Bolivia)";
                break;
            case 27:
                lang_code = "es-CL";
                lang_name = "Spanish (Chile)";
                break;
            case 28:
                lang_code = "es-CO";
                lang_name = "Spanish (Colombia)";
                break;
            case 29:
                lang_code = "es-CR";
                lang_name = "Spanish (Costa Rica)";
                break;
            case 30:
                lang_code = "es-EC";
                lang_name = "Spanish (Ecuador)";
                break;
            case 31:
                lang_code = "es-SV";
                lang_name = "Spanish (El Salvador)";
                break;
            case 32:
                lang_code = "es-ES";
                lang_name = "Spanish (Spain)";
                break;
            case 33:
                lang_code = "es-US";
                lang_name = "Spanish (United States)";
                break;
            case 34:
                lang_code = "es-GT";
                lang_name = "Spanish (Guatemala)";
                break;
            case 35:
                lang_code = "es-HN";
                lang_name = "Spanish (Honduras)";
                break;
            case 36:
                lang_code = "es-MX";
                lang_name = "Spanish (Mexico)";
                break;
            case 37:
                lang_code = "es-NI";
                lang_name = "Spanish (Nicaragua)";
                break;
            case 38:
                lang_code = "es-PA";
                lang_name = "Spanish (Panama)";
                break;
            case 39:
                lang_code = "es-PY";
                lang_name = "Spanish (Paraguay)";
                break;
            case 40:
                lang_code = "es-PE";
                lang_name = "Spanish (Peru)";
                break;
            case 41:
                lang_code = "es-PR";
                lang_name = "Spanish (Puerto Rico)";
                break;
            case 42:
                lang_code = "es-DO";
                lang_name = "Spanish (Dominican Republic)";
                break;
            case 43:
                lang_code = "es-UY";
                lang_name = "Spanish (Uruguay)";
                break;
            case 44:
                lang_code = "es-VE";
                lang_name = "Spanish (Venezuela)";
                break;
            // Basque at 45 and Galician at 49 also carry the ES region, but they are separate
            // languages, not Spanish variants.
            case 45:
                lang_code = "eu-ES";
                lang_name = "Basque (Spain)";
                break;
            // Filipino's tag starts with the three-letter code fil, so not every tag has two
            // letters before the hyphen.
            case 46:
                lang_code = "fil-PH";
                lang_name = "Filipino (Philippines)";
                break;
            // French has two entries, Canada at 47 before France at 48.
            case 47:
                lang_code = "fr-CA";
                lang_name = "French (Canada)";
                break;
            case 48:
                lang_code = "fr-FR";
                lang_name = "French (France)";
                break;
            case 49:
                lang_code = "gl-ES";
                lang_name = "Galician (Spain)";
                break;
            case 50:
                lang_code = "ka-GE";
                lang_name = "Georgian (Georgia)";
                break;
            case 51:
                lang_code = "gu-IN";
                lang_name = "Gujarati (India)";
                break;
            case 52:
                lang_code = "hr-HR";
                lang_name = "Croatian (Croatia)";
                break;
            // Zulu sits at 53, between Croatian and Icelandic, so position order does not follow
            // the English names here either.
            case 53:
                lang_code = "zu-ZA";
                lang_name = "Zulu (South Africa)";
                break;
            case 54:
                lang_code = "is-IS";
                lang_name = "Icelandic (Iceland)";
                break;
            case 55:
                lang_code = "it-IT";
                lang_name = "Italian (Italy)";
                break;
            // Javanese at 56 and Sundanese at 75 carry the ID region like Indonesian at 4, but
            // have their own language codes, jv and su.
            case 56:
                lang_code = "jv-ID";
                lang_name = "Javanese (Indonesia)";
                break;
            case 57:
                lang_code = "kn-IN";
                lang_name = "Kannada (India)";
                break;
            case 58:
                lang_code = "km-KH";
                lang_name = "Khmer (Cambodia)";
                break;
            case 59:
                lang_code = "lo-LA";
                lang_name = "Lao (Laos)";
                break;
            case 60:
                lang_code = "lv-LV";
                lang_name = "Latvian (Latvia)";
                break;
            case 61:
                lang_code = "lt-LT";
                lang_name = "Lithuanian (Lithuania)";
                break;
            case 62:
                lang_code = "hu-HU";
                lang_name = "Hungarian (Hungary)";
                break;
            case 63:
                lang_code = "ml-IN";
                lang_name = "Malayalam (India)";
                break;
            case 64:
                lang_code = "mr-IN";
                lang_name = "Marathi (India)";
                break;
            case 65:
                lang_code = "nl-NL";
                lang_name = "Dutch (Netherlands)";
                break;
            case 66:
                lang_code = "ne-NP";
                lang_name = "Nepali (Nepal)";
                break;
            case 67:
                lang_code = "nb-NO";
                lang_name = "Norwegian Bokm\u00e5l (Norway)";
                break;
            case 68:
                lang_code = "pl-PL";
                lang_name = "Polish (Poland)";
                break;
            // Portuguese splits into Brazil at 69 and Portugal at 70.
            case 69:
                lang_code = "pt-BR";
                lang_name = "Portuguese (Brazil)";
                break;
            case 70:
                lang_code = "pt-PT";
                lang_name = "Portuguese (Portugal)";
                break;
            case 71:
                lang_code = "ro-RO";
                lang_name = "Romanian (Romania)";
                break;
            case 72:
                lang_code = "si-LK";
                lang_name = "Sinhala (Sri Lanka)";
                break;
            case 73:
                lang_code = "sk-SK";
                lang_name = "Slovak (Slovakia)";
                break;
            case 74:
                lang_code = "sl-SI";
                lang_name = "Slovenian (Slovenia)";
                break;
            case 75:
                lang_code = "su-ID";
                lang_name = "Sundanese (Indonesia)";
                break;
            case 76:
                lang_code = "sw-TZ";
                lang_name = "Swahili (Tanzania)";
                break;
            case 77:
                lang_code = "sw-KE";
                lang_name = "Swahili (Kenya)";
                break;
            // Finnish at 78 and Swedish at 79 follow Swahili rather than sitting with the other
            // European languages near position 10.
            case 78:
                lang_code = "fi-FI";
                lang_name = "Finnish (Finland)";
                break;
            case 79:
                lang_code = "sv-SE";
                lang_name = "Swedish (Sweden)";
                break;
            // Tamil has four regions at 80 to 83: India, Singapore, Sri Lanka and Malaysia.
            case 80:
                lang_code = "ta-IN";
                lang_name = "Tamil (India)";
                break;
            case 81:
                lang_code = "ta-SG";
                lang_name = "Tamil (Singapore)";
                break;
            case 82:
                lang_code = "ta-LK";
                lang_name = "Tamil (Sri Lanka)";
                break;
            case 83:
                lang_code = "ta-MY";
                lang_name = "Tamil (Malaysia)";
                break;
            case 84:
                lang_code = "te-IN";
                lang_name = "Telugu (India)";
                break;
            case 85:
                lang_code = "vi-VN";
                lang_name = "Vietnamese (Vietnam)";
                break;
            case 86:
                lang_code = "tr-TR";
                lang_name = "Turkish (Turkey)";
                break;
            // Urdu has two entries, Pakistan at 87 and India at 88.
            case 87:
                lang_code = "ur-PK";
                lang_name = "Urdu (Pakistan)";
                break;
            case 88:
                lang_code = "ur-IN";
                lang_name = "Urdu (India)";
                break;
            // Greek, Bulgarian, Russian, Serbian and Ukrainian occupy 89 to 93, followed by Hebrew
            // at 94.
            case 89:
                lang_code = "el-GR";
                lang_name = "Greek (Greece)";
                break;
            case 90:
                lang_code = "bg-BG";
                lang_name = "Bulgarian (Bulgaria)";
                break;
            case 91:
                lang_code = "ru-RU";
                lang_name = "Russian (Russia)";
                break;
            case 92:
                lang_code = "sr-RS";
                lang_name = "Serbian (Serbia)";
                break;
            case 93:
                lang_code = "uk-UA";
                lang_name = "Ukrainian (Ukraine)";
                break;
            case 94:
                lang_code = "he-IL";
                lang_name = "Hebrew (Israel)";
                break;
            // Positions 95 to 109 are fifteen Arabic regions, from ar-IL through ar-EG.
            case 95:
                lang_code = "ar-IL";
                lang_name = "Arabic (Israel)";
                break;
            case 96:
                lang_code = "ar-JO";
                lang_name = "Arabic (Jordan)";
                break;
            case 97:
                lang_code = "ar-AE";
                lang_name = "Arabic (United Arab Emirates)";
                break;
            case 98:
                lang_code = "ar-BH";
                lang_name = "Arabic (Bahrain)";
                break;
            case 99:
                lang_code = "ar-DZ";
                lang_name = "Arabic (Algeria)";
                break;
            case 100:
                lang_code = "ar-SA";
                lang_name = "Arabic (Saudi Arabia)";
                break;
            case 101:
                lang_code = "ar-IQ";
                lang_name = "Arabic (Iraq)";
                break;
            case 102:
                lang_code = "ar-KW";
                lang_name = "Arabic (Kuwait)";
                break;
            case 103:
                lang_code = "ar-MA";
                lang_name = "Arabic (Morocco)";
                break;
            case 104:
                lang_code = "ar-TN";
                lang_name = "Arabic (Tunisia)";
                break;
            case 105:
                lang_code = "ar-OM";
                lang_name = "Arabic (Oman)";
                break;
            case 106:
                lang_code = "ar-PS";
                lang_name = "Arabic (State of Palestine)";
                break;
            case 107:
                lang_code = "ar-QA";
                lang_name = "Arabic (Qatar)";
                break;
            case 108:
                lang_code = "ar-LB";
                lang_name = "Arabic (Lebanon)";
                break;
            case 109:
                lang_code = "ar-EG";
                lang_name = "Arabic (Egypt)";
                break;
            // From 110 on come Persian, Hindi, Thai, Korean and the Japanese and Chinese tags.
            case 110:
                lang_code = "fa-IR";
                lang_name = "Persian (Iran)";
                break;
            case 111:
                lang_code = "hi-IN";
                lang_name = "Hindi (India)";
                break;
            case 112:
                lang_code = "th-TH";
                lang_name = "Thai (Thailand)";
                break;
            case 113:
                lang_code = "ko-KR";
                lang_name = "Korean (South Korea)";
                break;
            // The Chinese tags use the three-letter codes cmn for Mandarin and yue for Cantonese
            // plus a script part, Hant for Traditional or Hans for Simplified, giving three parts
            // such as cmn-Hant-TW.
            case 114:
                lang_code = "cmn-Hant-TW";
                lang_name = "Chinese, Mandarin (Traditional, Taiwan)";
                break;
            case 115:
                lang_code = "yue-Hant-HK";
                lang_name = "Chinese, Cantonese (Traditional, Hong Kong)";
                break;
            // Japanese at 116 sits between the Traditional and Simplified Chinese entries.
            case 116:
                lang_code = "ja-JP";
                lang_name = "Japanese (Japan)";
                break;
            case 117:
                lang_code = "cmn-Hans-HK";
                lang_name = "Chinese, Mandarin (Simplified, Hong Kong)";
                break;
            // 118 is the highest position handled, so a list of 119 labels, positions 0 to 118, is
            // fully covered; any further label would get the default.
            case 118:
                lang_code = "cmn-Hans-CN";
                lang_name = "Chinese, Mandarin (Simplified, China)";
                break;
            // Reached for any value without a case, such as -1 or 119. The tag matches case 24,
            // but the name is the shorter Language : English, so the label the activity receives
            // differs from choosing English (United States).
            default:
                lang_code = "en-US";
                lang_name = "Language : English";
                break;
        }
        // The tag and name go to the activity together; this class keeps no copy of either.
        this.activity.setLanguage(lang_code, lang_name);
    }
}
