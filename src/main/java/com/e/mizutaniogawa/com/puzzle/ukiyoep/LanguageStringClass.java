package com.e.mizutaniogawa.com.puzzle.ukiyoep;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.widget.TextView;

public class LanguageStringClass {

    //各言語の文字列格納番号
    public int language_arry_int = 0;
    public String day = "";
    public String can_play_number = "";
    public int number = 0;
    public String sec = "";
    public String nanido = "";

    //LanguageStringClass(呼び出し元は1始まりの言語番号を入力)
    public LanguageStringClass(int language_int){
        // Callers pass a 1-based number; language 1 becomes index 0, which is English in
        // getLanguage().
        language_arry_int = language_int - 1;//1始まりの番号を0始まりの添字とする
        // Input 0 would give -1, so it falls back to index 0 instead of failing on a later array
        // read.
        if(language_arry_int == -1) language_arry_int = 0;
    }
    public void setEmbeddedFont(TextView tv,AssetManager as){
        //フォント関係
        //言語ごとにTypeFaceを割り当てる方針
        if(language_arry_int+1 == 9)setFontFoceINDIA(tv,as);//ヒンディー語にはINDIA用フォント
        // 29 is index 28, Bengali; every other language keeps the TextView's current typeface.
        if(language_arry_int+1 == 29)setFontFoceBENGAL(tv,as);//Bengal用フォント
    }
    public void setFontFoceINDIA(TextView tv,AssetManager as){

        // A new Typeface is read from assets on each call, and the file must exist under
        // assets/fonts or creation fails.
        Typeface typeface = Typeface.createFromAsset(as,"fonts/mangal.ttf");
        tv.setTypeface(typeface);
    }
    public void setFontFoceBENGAL(TextView tv,AssetManager as){

        Typeface typeface = Typeface.createFromAsset(as,"fonts/vrinda.ttf");
        tv.setTypeface(typeface);
    }
    public String[] getLanguage(){
        //言語一覧
        return new String[]{
        "English",//0
        "日本語",//1
        "中文",//2
        "한국어",//3
        "Français",//4
        "Italiano",//5
        "Español",//6
        "Deutsch",//7
        "हिंदी",//8
            "Svenska",//9
        "Português",//10
        "Việt",//11
        "Русский",//12
        "ภาษาไทย",//13
        "Polski",//14
            "Bahasa Indonesia", //15
        "اردو",//16
        "Nederlands", //17
        "ελληνικά", //18
        "Kiswahili", //19
        "dansk", //20
        "Türkçe",//21
            "norsk",//22
        "magyar nyelv",//23
            "Tagalog",//24
            "suomi",//25
            "български език",//26
            "עברית",//27
            "বাংলা",//28
            "Bahasa Melayu", //29
        };
    }
    /**
     * Entries share indexes with getLanguage(), so both lists must change together.
     */
    public String[] getLanguageCode(){
        //言語コード一覧
        return new String[]{
        "en",//0
        "jp",//1
        "zn",//2
        "ko",//3
        "fr",//4
        "it",//5
        "es",//6
        "de",//7
        "hi",//8
            "sv",//9
        "pt",//10
        "vi",//11
        "ru",//12
        "th",//13
        "pl",//14
            "id", //15
        "ur",//16
        "nl", //17
        "el",//18
        "sw",//19
        "da",//20
        "tr",//21
            "no",//22
        "hu", //23
            "tl",//24
            "fi",//25
            "bg",//26
             "he",//27
            "bn",//28
            "ms", //29
        };
    }
    /**
     * Each row holds one entry per language in the getLanguage() order, and the rows also hold
     * extra entries after those.
     */
    public String getDifficultyString(int difficulty){
        //"Easy","normal","Hard"
        String[][] strings =
                {{"Easy","Easy","容易","쉽게","Facile","Facile","Fácil","Leicht","आसान","Lätt","Fácil","dễ dàng","легко","ง่าย","łatwy","mudah","آرام سے","gemakkelijk","εύκολος","rahisi","nem","kolay","enkel","könnyű","madali","helppo","лесно","קל","সহজ","mudah","容易","سهل "},
                {"Normal","Normal","普通","표준","Normal","Normale","Normal","Normal","साधारण","Normal","Normal","bình thường","нормальный","ปกติ","normalny","normal","عمومی","normaal","κανονικός","kawaida","normal","normal","normal","normál","normal","normaali","нормален","נורמלי","স্বাভাবিক","normal","普通","طبيعي "},
                {"Hard","Hard","艰难","어려운","Difficile","Difficile","Duro","Schwer","कठिन","hård","Difícil","cứng","жесткий","ยาก","ciężko","keras","ہارڈ","hard","σκληρά","vigumu","hård","zor","vanskelig","kemény","matapang","kova","трудно","קשה","কঠিন","keras","艱難","شاق"},
                };
        // difficulty picks the row (0 Easy, 1 Normal, 2 Hard) and language_arry_int the column, so
        // a number of 3 or more, or a language index past a row's end, throws
        // ArrayIndexOutOfBoundsException.
        return strings[difficulty][language_arry_int];
    }
}
