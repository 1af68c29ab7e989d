/*
 * Turns a 1-based language number into a 0-based column index and returns the app's interface text
 * in that language: language names and codes, difficulty labels, button labels, page titles, two
 * help paragraphs and an out-of-memory notice. The constructor stores the index in the inherited
 * field language_arry_int, and every instance lookup reads it as the column of a table whose
 * column order follows getLanguage(). Each method builds its table on every call and returns one
 * element, so a row or language index outside a table's size throws
 * ArrayIndexOutOfBoundsException. setEmbeddedFont uses the same index to give Hindi and Bengali
 * text views a typeface loaded from the app's assets. OutOfMemory is static and takes its own
 * 0-based index instead of reading the field.
 */
package com.e.mizutaniogawa.com.puzzle.ukiyoep;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.widget.TextView;

//このクラスでは
//アプリ内で使用されるstring(文字列)を
//端末の言語設定にあわせてボタンの種類ごとに返します
/**
 * Holds the selected language index and returns page titles in that language. The default of 0
 * picks the first column of each row, the English text. The messages (comentStrings) and the
 * values they show are in LanguageComentStringClass.
 */
public class LanguageStringClass extends LanguageComentStringClass {

    //LanguageStringClass(呼び出し元は1始まりの言語番号を入力)
    public LanguageStringClass(int language_int){
        // Caller numbers start at 1 and array columns start at 0, so number 1 gives index 0
        // ("English" in getLanguage()), 2 gives 1 ("日本語") and 30 gives 29 ("Bahasa Melayu"). The
        // result goes into the inherited language_arry_int, which every non-static method here
        // reads.
        language_arry_int = language_int - 1;//1始まりの番号を0始まりの添字とする
        // Only an input of 0 is corrected: 0 - 1 is -1, which is raised to 0, so 0 and 1 both
        // select English. Any other value is stored as it is, so the size of each table decides
        // whether a later lookup returns text or throws.
        if(language_arry_int == -1) language_arry_int = 0;
    }
    /**
     * Compares the 1-based number (language_arry_int + 1) with 9 and 29, which are indexes 8
     * ("हिंदी") and 28 ("বাংলা") in getLanguage(). The field holds one value, so at most one of
     * the two checks can match. For every other language nothing is called and the TextView keeps
     * the typeface it already has. A caller can therefore run this on any view without checking
     * the language first.
     */
    public void setEmbeddedFont(TextView tv,AssetManager as){
        //フォント関係
        //言語ごとにTypeFaceを割り当てる方針
        if(language_arry_int+1 == 9)setFontFoceINDIA(tv,as);//ヒンディー語にはINDIA用フォント
        // 29 is the 1-based number, so this branch runs when language_arry_int is 28; the two
        // branches are separate ifs, not else-if, but cannot both match.
        if(language_arry_int+1 == 29)setFontFoceBENGAL(tv,as);//Bengal用フォント
    }
    /**
     * Public and does not check the language, so a direct call applies this font to any TextView
     * whatever language is selected; setEmbeddedFont calls it only for index 8.
     */
    public void setFontFoceINDIA(TextView tv,AssetManager as){

        // The font is read from the APK's assets under fonts/, through the AssetManager the caller
        // passes in. A new Typeface is created on each call, and this class keeps no cached copy.
        Typeface typeface = Typeface.createFromAsset(as,"fonts/mangal.ttf");
        // Setting the typeface changes only this one view; other views keep their own fonts until
        // this method runs for them too.
        tv.setTypeface(typeface);
    }
    /**
     * Public and does not check the language, so a direct call applies this font to any TextView;
     * setEmbeddedFont calls it only for index 28.
     */
    public void setFontFoceBENGAL(TextView tv,AssetManager as){

        // Loaded from the same assets folder as the Hindi font. Each call builds a new Typeface
        // object.
        Typeface typeface = Typeface.createFromAsset(as,"fonts/vrinda.ttf");
        // Only the TextView given is changed; nothing is stored in this object.
        tv.setTypeface(typeface);
    }
    /**
     * Returns a new array of 30 names, positions 0 to 29. A name's position is the value
     * language_arry_int must hold to select it, and the number given to the constructor is that
     * position plus 1. For example, "Deutsch" sits at 7, so the constructor needs 8. The trailing
     * //n comments match the positions and must be kept in step if entries move.
     */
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
     * Parallel to getLanguage(): getLanguageCode()[i] is the code for getLanguage()[i], e.g. index
     * 12 is "Русский" and "ru", index 28 is "বাংলা" and "bn". A new array is built on each call.
     * Adding or moving a language means changing both lists and every per-language table in this
     * class at the same position, or the names, codes and translated text stop lining up.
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
     * Row 0 is Easy, row 1 Normal and row 2 Hard, so difficulty must be 0, 1 or 2. Inside a row,
     * the column is the language index in getLanguage() order. Each row has 32 entries, so
     * language_arry_int from 0 to 31 returns a string and 32 or more throws
     * ArrayIndexOutOfBoundsException.
     */
    public String getDifficultyString(int difficulty){
        //"Easy","normal","Hard"
        String[][] strings =
                {{"Easy","Easy","容易","쉽게","Facile","Facile","Fácil","Leicht","आसान","Lätt","Fácil","dễ dàng","легко","ง่าย","łatwy","mudah","آرام سے","gemakkelijk","εύκολος","rahisi","nem","kolay","enkel","könnyű","madali","helppo","лесно","קל","সহজ","mudah","容易","سهل "},
                {"Normal","Normal","普通","표준","Normal","Normale","Normal","Normal","साधारण","Normal","Normal","bình thường","нормальный","ปกติ","normalny","normal","عمومی","normaal","κανονικός","kawaida","normal","normal","normal","normál","normal","normaali","нормален","נורמלי","স্বাভাবিক","normal","普通","طبيعي "},
                {"Hard","Hard","艰难","어려운","Difficile","Difficile","Duro","Schwer","कठिन","hård","Difícil","cứng","жесткий","ยาก","ciężko","keras","ہارڈ","hard","σκληρά","vigumu","hård","zor","vanskelig","kemény","matapang","kova","трудно","קשה","কঠিন","keras","艱難","شاق"},
                };
        // The row is picked first by difficulty, then the column by the stored language index.
        // Example: difficulty 2 with language_arry_int 7 gives strings[2][7] = "Schwer";
        // difficulty 0 with index 0 gives "Easy".
        return strings[difficulty][language_arry_int];
    }

    //ボタン用文字列
    public String btnStrings(int coment_number){

        // Row 0 of text_array, so btnStrings(0) returns from this list. Entries follow
        // getLanguage() order: index 0 "Play", 7 "Wiedergabe", 28 "খেলা". The list has 32 entries,
        // so indexes 30 and 31 also return text.
        String[] text_num0 =
                new String[]{
                "Play","Play","播放","플레이","Lecture","Ascolta","Juego",
                "Wiedergabe","प्ले","Spela","Reprodução","chơi","Играть",
                "เล่น","Odtwórz","Putar","کھیلیں",
                "Afspelen","παιχνίδι","mchezo","Afspil","Oynat",
                "Spille","Lejátszás","Play","Pelata","Играй",
                "משחק","খেলা","Main","播放 ","اللعب "};

        // Row 1 of text_array ("How To Play"). Index 1 is "遊び方" and index 12 is "Как играть".
        String[] text_num1 =
                new String[]{
                "How To Play","遊び方","如何玩","게임 방법","Comment jouer",
                "Come si gioca","Cómo jugar","Wie zu spielen",
                "खेलने के लिए कैसे","Hur man spelar","Como jogar","Làm thế nào để chơi",
                "Как играть","วิธีการเล่น","Jak grać","Cara Bermain",
                "کھیلنے کے لئے کس","Hoe te spelen","Πώς να παίξετε",
                "Jinsi ya kucheza","Sådan spiller","Nasıl Oynanır",
                "Slik spiller","Hogyan kell játszani","Paano Upang Play",
                "Kuinka pelata","Как да играя","איך לשחק",
                "কেমন করে প্লে","Cara Bermain","如何玩 ",
                "كيفية اللعب "};

        // Row 2 of text_array ("Back"). Index 1 is "戻る" and index 7 is "Zurück".
        String[] text_num2 =
                new String[]{
                "Back","戻る","后面","백","Arrière","Indietro",
                "Espalda","Zurück","वापस","Tillbaka","Voltar","lưng",
                "Назад","กลับ","Wstecz","Kembali","واپس",
                "terug","πίσω","Nyuma","Tilbage","Geri",
                "Tilbake","Vissza","Likod","Takaisin",
                "Назад","בחזרה","পিছনে","Kembali","後面 ",
                "ظهر "};

        // Row 3 of text_array ("Gallery"). Index 3 is "갤러리".
        String[] text_num3 =
                new String[]{
                "Gallery","ギャラリー","画廊","갤러리","Galerie","Galleria",
                "Galería","Galerie","गैलरी","Galleri","Galeria","bộ sưu tập",
                "Галерея","เฉลียง","Galeria","Galeri","گیلری، نگارخانہ",
                "galerij","γκάλερι","Nyumba ya sanaa","Galleri","Galeri",
                "Galleri","Galéria","Galerya","Galleria","Галерия","גלריה",
                "গ্যালারী","Galeri","畫廊 ","رواق "};

        // Row 4 of text_array ("Setting"). Index 8 is "सेटिंग"; the same words open the first row
        // of pageTitleStrings, which keeps its own copy, so a change here does not change the page
        // title.
        String[] text_num4 =
                new String[]{
                "Setting","設定","环境","환경","Cadre","Impostazioni",
                "Configuración","Einstellung","सेटिंग","Inställning",
                "Cenário","thiết lập","установка","การตั้งค่า",
                "Ustawienie","pengaturan","ترتیب","omgeving",
                "σύνθεση","mazingira ya","Indstilling","ayarı",
                "Innstilling","Beállítás","Kapaligiran","Asetus",
                "обстановка","סביבה","স্থাপন","Menetapkan","環境 ",
                "محيط "};

        // Row 5 of text_array ("rate this game"). Index 4 is "noter ce jeu".
        String[] text_num5 =
                new String[]{
                "rate this game","ゲームを評価する","评价这个游戏",
                "이 게임을 평가하기","noter ce jeu","votare questo gioco","puntuar este juego",
                "Bewerte dieses Spiel",
                "दर इस खेल","betygsätta spel",
                "avalie este jogo","đánh giá trò chơi này",
                "оценить игру","คะแนนเกมนี้","Oceń tę grę","menilai game ini",
                "اس کھیل کی شرح","Beoordeel dit spel",
                "Βαθμολογήστε αυτό το παιχνίδι",
                "kiwango mchezo huu","vurdere dette spil","Bu oyuna puan",
                "rangere dette spillet","értékelné ezt a játékot",
                "-rate ang larong ito","Arvioi tämä peli",
                "Оцените тази игра","לדרג את המשחק הזה",
                "এই খেলা রেট","menilai permainan ini",
                "評價這個遊戲","قيم هذه اللعبة"};

        // Row 6 of text_array ("Information"). Index 1 is "Info".
        String[] text_num6 =
                new String[]{
                "Information","Info","信息","정보","Informations","Informazioni",
                "Información","Information","सूचना","Information",
                "informações","thông tin","Информация",
                "ข้อมูล","Informacja","Informasi","معلومات","informatie",
                "πληροφορίες","habari","information","bilgi","informasjon",
                "információ","impormasyon","tiedot",
                "информация","מידע","তথ্য","maklumat","信息 ","معلومات "};

        // Row 7 of text_array ("Yes"). Index 7 is "ja".
        String[] text_num7 =
                new String[]{
                "Yes","Yes","是的","예","oui","sì","sí","ja",
                "हां","Ja","sim","vâng","да",
                "ใช่","tak","ya","جی ہاں","ja",
                "ναί","Ndiyo","Ja","evet",
                "Ja","igen","oo","kyllä","да","כן",
                "হ্যাঁ","Ya","是的 ","نعم "};

        // Row 8 of text_array ("No"). Index 7 is "nicht".
        String[] text_num8 =
                new String[]{
                "No","No","无","아니","aucun","no","no","nicht",
                "नहीं","Ingen","não","không","нет","ไม่","nie",
                "tidak","کوئی","geen","όχι","no","Nej","hayır",
                "Nei","nincs","hindi","ei","не","לא",
                "না","tiada","無 ","لا "};

        // Row 9 of text_array ("Language"). Index 1 is "使用言語", while the page title for the same
        // row in pageTitleStrings holds "Language" at index 1; the two tables are separate.
        String[] text_num9 =
                new String[]{
                "Language","使用言語","语","언어","Langue","Lingua",
                "Idioma","Sprache","भाषा","Språk","Língua","ngôn ngư",
                "язык","ภาษา","język","bahasa","زبان","taal",
                "γλώσσα","lugha","sprog","dil","språk","Nyelv",
                "wika","kieli","език","שפה","ভাষা","bahasa","語 ","لغة "};

        // Row 10 of text_array ("Play Now"). Index 1 is "今すぐ遊ぶ".
        String[] text_num10 =
                new String[]{
                "Play Now","今すぐ遊ぶ","现在开始玩","지금 플레이하기",
                "Jouez maintenant","Gioca Ora","Jugar ahora",
                "Jetzt spielen","अब खेलें","spela nu",
                "Jogue Agora","Bây giờ chơi","Играть сейчас",
                "เล่นตอนนี้","Zagraj teraz","bermain Sekarang",
                "اب کھیلیں","Speel nu","Παίξτε τώρα",
                "kucheza Sasa","Spil nu","Şimdi Oyna","Spill nå",
                "Játssz most","Maglaro Ngayon","Pelaa nyt","Играйте сега",
                "שחק עכשיו","এখন খেলুন","Main sekarang","現在開始玩 ",
                "تلعب الآن "};

        // Row 11 of text_array ("OK"). Index 8 is "अच्छा".
        String[] text_num11 =
                new String[]{
                "OK","OK","行","OK","bien","bene","bueno",
                "Ok","अच्छा","OK","ok","OK","хорошо","ตกลง",
                "dobrze","oke","ٹھیک ہے","OK","καλά","OK",
                "OK","tamam","OK","rendben","OK","kunnossa",
                "добре","אישור","ঠিক আছে","OK","行 ","حسنا "};

        // Row 12 of text_array ("on"). Every entry from index 2 onward ends with a space, so for
        // those languages the returned text includes it, and a caller that compares or joins the
        // text gets that space too; indexes 0 and 1 return "on" with no space.
        String[] text_num12 =
                new String[]{
                "on","on","上 ","에 ","sur ","su ","en ","auf ",
                "पर ","på ","em ","trên ","на ","บน ","na ",
                "pada ","پر ","op ","επί ","juu ya ","på ","üzerinde ","på ","on ","sa ","päälle ","на ","על ","উপর ","pada ","上 ","في "};

        // Row 13 of text_array ("off"). Most entries from index 2 onward end with a space and some
        // do not, e.g. index 20 "slukket", so callers cannot count on a trailing space being
        // there.
        String[] text_num13 =
                new String[]{
                "off","off","离 ","떨어져서 ","de ","spento ",
                "apagado ","aus ","बंद ","off ","fora ","tắt ","от ",
                "ปิด ","z ","lepas ","بند ","af ","μακριά από ","mbali ",
                "slukket","kapalı ","off ","le ","mula sa ","pois ","от ","את ","বন্ধ ","off ","離 ","بعيدا "};

        // Row 14 of text_array ("Start"). Index 1 is "Start" and index 2 is "开始".
        String[] text_num14 =
                new String[]{
                "Start","Start","开始","시작","Démarrer",
                "Inizio","Comienzo","Start","प्रारंभ","Början",
                "começo","bắt đầu","Пуск","เริ่มต้น","początek",
                "Start","شروع کریں","begin","αρχή","kuanza","Start",
                "Başlat","Start","Kezdet","Simula","Alku",
                "начало","התחלה","শুরু","Mula","開始","ابدأ"};

        // Row 15 of text_array, the last one, so coment_number must be 0 to 15. Index 0 is
        // "Congratulations!" and index 13 is "ขอแสดงความยินดี".
        String[] text_num15 =
                new String[]{
                "Congratulations!","Congratulations!","恭喜！",
                "축하합니다!","Félicitations!","Congratulazioni!",
                "¡Felicitaciones!","Herzlichen Glückwunsch!",
                "बधाई हो!","Grattis!","Parabéns!","Xin chúc mừng!",
                "Поздравляем!","ขอแสดงความยินดี","Gratulacje!",
                "Selamat!","مبارک ہو!","Gefeliciteerd!","Συγχαρητήρια!",
                "Hongera!","Tillykke!","Tebrikler!","Gratulerer!",
                "Gratulálunk!","Binabati kita!","Onneksi olkoon!","Честито на печелившите!","מזל טוב!","অভিনন্দন!","Tahniah!","恭喜！","تهانينا!"};

        // A row's number is its position in this list, not the digit in the variable name; the two
        // happen to match now. Inserting an array anywhere but the end shifts the number every
        // later label needs. All sixteen arrays are built on each call, although only one element
        // is returned.
        String[][] text_array = new String[][]{
                text_num0,text_num1,text_num2,
                text_num3,text_num4,text_num5,text_num6,text_num7,
                text_num8,text_num9,text_num10,text_num11,text_num12,
                text_num13,text_num14,text_num15
        };


        // The row is picked first by coment_number, then the column by the stored language index.
        // Example: btnStrings(2) with language_arry_int 1 gives text_array[2][1] = "戻る".
        // btnStrings(16) or a language index of 32 or more throws ArrayIndexOutOfBoundsException.
        return text_array[coment_number][language_arry_int];
    }

    //ページタイトルに入る文字の設定
    public String pageTitleStrings(int coment_number){
        // Rows by coment_number: 0 Setting, 1 Puzzle, 2 Gallery, 3 Language, 4 Profile, so valid
        // numbers are 0 to 4. Columns follow getLanguage() order and the first row holds 32
        // entries. This table is separate from the btnStrings rows of the same meaning, so its
        // text can differ; e.g. index 21 reads "Ayarlar" here and "ayarı" in btnStrings.
        String title_strings[][] = {
                {"Setting","設定","环境","환경","Cadre","Impostazioni","Configuración","Einstellung","सेटिंग","Inställning","Cenário","thiết lập","Установка","การตั้งค่า","Ustawienie","Pengaturan","ترتیب","omgeving","σύνθεση","mazingira ya","Indstilling","Ayarlar","Innstilling","Beállítás","Kapaligiran","Asetus","обстановка","סביבה","স্থাপন","Menetapkan","環境 ","محيط "},
                {"Puzzle","パズル","谜","퍼즐","Puzzle","Rompicapo","Rompecabezas","Puzzle","पहेली","Pussel","quebra-cabeças","câu đố","головоломка","ปริศนา","Zagadka","teka-teki","پہیلی","puzzel","παζλ","puzzle","Puzzle","bulmaca","Puzzle","Rejtvény","palaisipan","palapeli","пъзели","חידה","ধাঁধা","Teka-teki","謎","لغز "},
                {"Gallery","ギャラリー","画廊","갤러리","Galerie","Galleria","Galería","Galerie","गैलरी","Galleri","Galeria","bộ sưu tập","Галерея","เฉลียง","Galeria","Galeri","گیلری، نگارخانہ","galerij","γκάλερι","Nyumba ya sanaa","Galleri","Galeri","Galleri","Galéria","Galerya","Galleria","Галерия","גלריה","গ্যালারী","Galeri","畫廊 ","رواق "},
                {"Language","Language","语","언어","Langue","Lingua","Idioma","Sprache","भाषा","Språk","Língua","ngôn ngư","язык","ภาษา","język","bahasa","زبان","taal","γλώσσα","lugha","sprog","dil","Språk","Nyelv","wika","kieli","език","שפה","ভাষা","bahasa","語 ","لغة "},
                {"Profile","プロフィール","轮廓","프로필","Profil","Profilo","Perfil","Profil","रूपरेखा","Profil","Perfil","Hồ sơ","Профиль","รายละเอียด","Profil","Profil","پروفائل","profiel","Προφίλ","Profile","Profil","Profil","Profil","Profil","Hugis","Profiili","профил","פרופיל","পরিলেখ","Profil","輪廓 ","ملف "},
        };
//リターンする文章を選択
        return title_strings[coment_number][language_arry_int];

    }

    //遊び方の説明文(パズルの遊び方)
    public String howToComent1(){
        // One entry per language in the getLanguage() order. HelpPageActivity replaces
        // <STRONG_COLOR> and <STRONG_COLOR_END> by a yellow font tag and shows it with Html.fromHtml.
        String[] how_to_strings =
                new String[]{
                "The picture is cut into pieces and shuffled, and one piece is left <STRONG_COLOR>blank<STRONG_COLOR_END>.<BR><STRONG_COLOR>Tap<STRONG_COLOR_END> a piece to swap it with the blank.<BR>Put every piece back <STRONG_COLOR>in order<STRONG_COLOR_END> to complete the picture.<BR>The <STRONG_COLOR>timer<STRONG_COLOR_END> measures your time.",//0
                "絵がいくつかのピースに分けられてバラバラに並べられ、ピースの1つが<STRONG_COLOR>空白<STRONG_COLOR_END>になります。<BR>ピースを<STRONG_COLOR>タップ<STRONG_COLOR_END>すると、空白と入れ替わります。<BR>すべてのピースを<STRONG_COLOR>正しい順番<STRONG_COLOR_END>に戻すと絵が完成します。<BR>完成までの時間は<STRONG_COLOR>タイマー<STRONG_COLOR_END>で計られます。",//1
                "图片被分成若干块并打乱顺序，其中一块是<STRONG_COLOR>空白<STRONG_COLOR_END>。<BR><STRONG_COLOR>点击<STRONG_COLOR_END>一块拼图，它就会与空白交换位置。<BR>把所有拼图按<STRONG_COLOR>正确顺序<STRONG_COLOR_END>放回，就能完成图片。<BR><STRONG_COLOR>计时器<STRONG_COLOR_END>会记录你所用的时间。",//2
                "그림이 여러 조각으로 나뉘어 뒤섞이고, 그중 한 조각은 <STRONG_COLOR>빈칸<STRONG_COLOR_END>이 됩니다.<BR>조각을 <STRONG_COLOR>탭<STRONG_COLOR_END>하면 빈칸과 자리가 바뀝니다.<BR>모든 조각을 <STRONG_COLOR>올바른 순서<STRONG_COLOR_END>로 되돌리면 그림이 완성됩니다.<BR><STRONG_COLOR>타이머<STRONG_COLOR_END>가 걸린 시간을 잽니다.",//3
                "L'image est découpée en pièces mélangées, et une pièce est laissée <STRONG_COLOR>vide<STRONG_COLOR_END>.<BR><STRONG_COLOR>Touchez<STRONG_COLOR_END> une pièce pour l'échanger avec la case vide.<BR>Remettez toutes les pièces <STRONG_COLOR>dans l'ordre<STRONG_COLOR_END> pour compléter l'image.<BR>Le <STRONG_COLOR>chronomètre<STRONG_COLOR_END> mesure votre temps.",//4
                "L'immagine viene divisa in tessere mescolate e una tessera resta <STRONG_COLOR>vuota<STRONG_COLOR_END>.<BR><STRONG_COLOR>Tocca<STRONG_COLOR_END> una tessera per scambiarla con lo spazio vuoto.<BR>Rimetti tutte le tessere <STRONG_COLOR>in ordine<STRONG_COLOR_END> per completare l'immagine.<BR>Il <STRONG_COLOR>timer<STRONG_COLOR_END> misura il tuo tempo.",//5
                "La imagen se divide en piezas mezcladas y una pieza queda en <STRONG_COLOR>blanco<STRONG_COLOR_END>.<BR><STRONG_COLOR>Toca<STRONG_COLOR_END> una pieza para intercambiarla con el espacio en blanco.<BR>Coloca todas las piezas <STRONG_COLOR>en orden<STRONG_COLOR_END> para completar la imagen.<BR>El <STRONG_COLOR>cronómetro<STRONG_COLOR_END> mide tu tiempo.",//6
                "Das Bild wird in Teile zerlegt und gemischt, ein Teil bleibt <STRONG_COLOR>leer<STRONG_COLOR_END>.<BR><STRONG_COLOR>Tippe<STRONG_COLOR_END> auf ein Teil, um es mit dem leeren Feld zu tauschen.<BR>Bringe alle Teile wieder <STRONG_COLOR>in die richtige Reihenfolge<STRONG_COLOR_END>, um das Bild zu vervollständigen.<BR>Die <STRONG_COLOR>Stoppuhr<STRONG_COLOR_END> misst deine Zeit.",//7
                "चित्र को कई टुकड़ों में काटकर मिला दिया जाता है, और एक टुकड़ा <STRONG_COLOR>खाली<STRONG_COLOR_END> रहता है।<BR>किसी टुकड़े पर <STRONG_COLOR>टैप<STRONG_COLOR_END> करें, वह खाली जगह से बदल जाएगा।<BR>चित्र पूरा करने के लिए सभी टुकड़ों को <STRONG_COLOR>सही क्रम<STRONG_COLOR_END> में लगाएँ।<BR><STRONG_COLOR>टाइमर<STRONG_COLOR_END> आपका समय मापता है।",//8
                "Bilden delas upp i bitar som blandas, och en bit lämnas <STRONG_COLOR>tom<STRONG_COLOR_END>.<BR><STRONG_COLOR>Tryck<STRONG_COLOR_END> på en bit för att byta plats med den tomma rutan.<BR>Lägg tillbaka alla bitar <STRONG_COLOR>i rätt ordning<STRONG_COLOR_END> för att fullborda bilden.<BR><STRONG_COLOR>Timern<STRONG_COLOR_END> mäter din tid.",//9
                "A imagem é dividida em peças embaralhadas, e uma peça fica em <STRONG_COLOR>branco<STRONG_COLOR_END>.<BR><STRONG_COLOR>Toque<STRONG_COLOR_END> em uma peça para trocá-la com o espaço em branco.<BR>Coloque todas as peças <STRONG_COLOR>em ordem<STRONG_COLOR_END> para completar a imagem.<BR>O <STRONG_COLOR>cronômetro<STRONG_COLOR_END> mede o seu tempo.",//10
                "Bức tranh được cắt thành nhiều mảnh và xáo trộn, một mảnh được để <STRONG_COLOR>trống<STRONG_COLOR_END>.<BR><STRONG_COLOR>Chạm<STRONG_COLOR_END> vào một mảnh để đổi chỗ nó với ô trống.<BR>Xếp tất cả các mảnh về <STRONG_COLOR>đúng thứ tự<STRONG_COLOR_END> để hoàn thành bức tranh.<BR><STRONG_COLOR>Đồng hồ<STRONG_COLOR_END> sẽ đo thời gian của bạn.",//11
                "Картинка разрезается на части и перемешивается, одна часть остаётся <STRONG_COLOR>пустой<STRONG_COLOR_END>.<BR><STRONG_COLOR>Нажмите<STRONG_COLOR_END> на часть, чтобы поменять её местами с пустой клеткой.<BR>Расставьте все части <STRONG_COLOR>по порядку<STRONG_COLOR_END>, чтобы собрать картинку.<BR><STRONG_COLOR>Таймер<STRONG_COLOR_END> измеряет ваше время.",//12
                "ภาพจะถูกตัดเป็นชิ้นและสลับตำแหน่ง โดยมีหนึ่งชิ้นเป็น<STRONG_COLOR>ช่องว่าง<STRONG_COLOR_END><BR><STRONG_COLOR>แตะ<STRONG_COLOR_END>ที่ชิ้นส่วนเพื่อสลับกับช่องว่าง<BR>เรียงทุกชิ้นกลับให้<STRONG_COLOR>ถูกลำดับ<STRONG_COLOR_END>เพื่อทำให้ภาพสมบูรณ์<BR><STRONG_COLOR>ตัวจับเวลา<STRONG_COLOR_END>จะวัดเวลาของคุณ",//13
                "Obrazek jest pocięty na kawałki i wymieszany, a jeden kawałek jest <STRONG_COLOR>pusty<STRONG_COLOR_END>.<BR><STRONG_COLOR>Dotknij<STRONG_COLOR_END> kawałka, aby zamienić go z pustym polem.<BR>Ułóż wszystkie kawałki <STRONG_COLOR>we właściwej kolejności<STRONG_COLOR_END>, aby ukończyć obrazek.<BR><STRONG_COLOR>Stoper<STRONG_COLOR_END> mierzy twój czas.",//14
                "Gambar dipotong menjadi beberapa keping dan diacak, dan satu keping dibiarkan <STRONG_COLOR>kosong<STRONG_COLOR_END>.<BR><STRONG_COLOR>Ketuk<STRONG_COLOR_END> sebuah keping untuk menukarnya dengan yang kosong.<BR>Susun kembali semua keping <STRONG_COLOR>secara berurutan<STRONG_COLOR_END> untuk melengkapi gambar.<BR><STRONG_COLOR>Pengatur waktu<STRONG_COLOR_END> mengukur waktu Anda.",//15
                "تصویر کو ٹکڑوں میں کاٹ کر ملا دیا جاتا ہے، اور ایک ٹکڑا <STRONG_COLOR>خالی<STRONG_COLOR_END> رہتا ہے۔<BR>کسی ٹکڑے پر <STRONG_COLOR>ٹیپ<STRONG_COLOR_END> کریں تو وہ خالی جگہ سے بدل جائے گا۔<BR>تصویر مکمل کرنے کے لیے تمام ٹکڑوں کو <STRONG_COLOR>صحیح ترتیب<STRONG_COLOR_END> میں واپس لگائیں۔<BR><STRONG_COLOR>ٹائمر<STRONG_COLOR_END> آپ کا وقت ناپتا ہے۔",//16
                "De afbeelding wordt in stukjes geknipt en geschud, en één stukje blijft <STRONG_COLOR>leeg<STRONG_COLOR_END>.<BR><STRONG_COLOR>Tik<STRONG_COLOR_END> op een stukje om het met het lege vak te wisselen.<BR>Zet alle stukjes weer <STRONG_COLOR>op volgorde<STRONG_COLOR_END> om de afbeelding te voltooien.<BR>De <STRONG_COLOR>timer<STRONG_COLOR_END> meet je tijd.",//17
                "Η εικόνα κόβεται σε κομμάτια που ανακατεύονται, και ένα κομμάτι μένει <STRONG_COLOR>κενό<STRONG_COLOR_END>.<BR><STRONG_COLOR>Πατήστε<STRONG_COLOR_END> ένα κομμάτι για να αλλάξει θέση με το κενό.<BR>Βάλτε όλα τα κομμάτια <STRONG_COLOR>στη σωστή σειρά<STRONG_COLOR_END> για να ολοκληρώσετε την εικόνα.<BR>Το <STRONG_COLOR>χρονόμετρο<STRONG_COLOR_END> μετράει τον χρόνο σας.",//18
                "Picha hukatwa vipande na kuchanganywa, na kipande kimoja huachwa <STRONG_COLOR>wazi<STRONG_COLOR_END>.<BR><STRONG_COLOR>Gusa<STRONG_COLOR_END> kipande ili kukibadilisha na nafasi iliyo wazi.<BR>Rudisha vipande vyote <STRONG_COLOR>kwa mpangilio<STRONG_COLOR_END> ili kukamilisha picha.<BR><STRONG_COLOR>Kipima muda<STRONG_COLOR_END> hupima muda wako.",//19
                "Billedet skæres i brikker, som blandes, og én brik er <STRONG_COLOR>tom<STRONG_COLOR_END>.<BR><STRONG_COLOR>Tryk<STRONG_COLOR_END> på en brik for at bytte den med det tomme felt.<BR>Sæt alle brikker tilbage <STRONG_COLOR>i den rigtige rækkefølge<STRONG_COLOR_END> for at fuldende billedet.<BR><STRONG_COLOR>Uret<STRONG_COLOR_END> måler din tid.",//20
                "Resim parçalara bölünür ve karıştırılır; bir parça <STRONG_COLOR>boş<STRONG_COLOR_END> bırakılır.<BR>Bir parçaya <STRONG_COLOR>dokunarak<STRONG_COLOR_END> onu boş alanla yer değiştirin.<BR>Resmi tamamlamak için tüm parçaları <STRONG_COLOR>doğru sıraya<STRONG_COLOR_END> koyun.<BR><STRONG_COLOR>Zamanlayıcı<STRONG_COLOR_END> sürenizi ölçer.",//21
                "Bildet deles opp i biter som stokkes, og én bit er <STRONG_COLOR>tom<STRONG_COLOR_END>.<BR><STRONG_COLOR>Trykk<STRONG_COLOR_END> på en bit for å bytte den med det tomme feltet.<BR>Sett alle bitene tilbake <STRONG_COLOR>i riktig rekkefølge<STRONG_COLOR_END> for å fullføre bildet.<BR><STRONG_COLOR>Tidtakeren<STRONG_COLOR_END> måler tiden din.",//22
                "A képet darabokra vágjuk és összekeverjük, egy darab pedig <STRONG_COLOR>üres<STRONG_COLOR_END> marad.<BR><STRONG_COLOR>Koppints<STRONG_COLOR_END> egy darabra, hogy helyet cseréljen az üres mezővel.<BR>Rakd vissza az összes darabot <STRONG_COLOR>sorrendbe<STRONG_COLOR_END>, hogy teljes legyen a kép.<BR>Az <STRONG_COLOR>időmérő<STRONG_COLOR_END> méri az idődet.",//23
                "Ang larawan ay hinahati sa mga piraso at pinaghahalo, at isang piraso ang iniiwang <STRONG_COLOR>blangko<STRONG_COLOR_END>.<BR><STRONG_COLOR>I-tap<STRONG_COLOR_END> ang isang piraso para ipagpalit ito sa blangko.<BR>Ibalik ang lahat ng piraso <STRONG_COLOR>sa tamang ayos<STRONG_COLOR_END> para mabuo ang larawan.<BR>Sinusukat ng <STRONG_COLOR>timer<STRONG_COLOR_END> ang iyong oras.",//24
                "Kuva leikataan paloiksi, jotka sekoitetaan, ja yksi pala jätetään <STRONG_COLOR>tyhjäksi<STRONG_COLOR_END>.<BR><STRONG_COLOR>Napauta<STRONG_COLOR_END> palaa vaihtaaksesi sen paikkaa tyhjän kanssa.<BR>Laita kaikki palat <STRONG_COLOR>oikeaan järjestykseen<STRONG_COLOR_END>, niin kuva on valmis.<BR><STRONG_COLOR>Ajastin<STRONG_COLOR_END> mittaa aikasi.",//25
                "Картината се разрязва на парчета, които се разбъркват, а едно парче остава <STRONG_COLOR>празно<STRONG_COLOR_END>.<BR><STRONG_COLOR>Докоснете<STRONG_COLOR_END> парче, за да го размените с празното място.<BR>Подредете всички парчета <STRONG_COLOR>в правилния ред<STRONG_COLOR_END>, за да завършите картината.<BR><STRONG_COLOR>Таймерът<STRONG_COLOR_END> измерва вашето време.",//26
                "התמונה נחתכת לחלקים שמעורבבים, וחלק אחד נשאר <STRONG_COLOR>ריק<STRONG_COLOR_END>.<BR><STRONG_COLOR>הקישו<STRONG_COLOR_END> על חלק כדי להחליף אותו עם המקום הריק.<BR>החזירו את כל החלקים <STRONG_COLOR>לסדר הנכון<STRONG_COLOR_END> כדי להשלים את התמונה.<BR>ה<STRONG_COLOR>טיימר<STRONG_COLOR_END> מודד את הזמן שלכם.",//27
                "ছবিটি কয়েকটি টুকরোয় কেটে এলোমেলো করা হয়, এবং একটি টুকরো <STRONG_COLOR>ফাঁকা<STRONG_COLOR_END> থাকে।<BR>কোনো টুকরোতে <STRONG_COLOR>ট্যাপ<STRONG_COLOR_END> করলে সেটি ফাঁকা জায়গার সাথে অদলবদল হয়।<BR>ছবিটি সম্পূর্ণ করতে সব টুকরো <STRONG_COLOR>সঠিক ক্রমে<STRONG_COLOR_END> সাজান।<BR><STRONG_COLOR>টাইমার<STRONG_COLOR_END> আপনার সময় মাপে।",//28
                "Gambar dipotong menjadi kepingan dan dikocok, dan satu kepingan dibiarkan <STRONG_COLOR>kosong<STRONG_COLOR_END>.<BR><STRONG_COLOR>Ketik<STRONG_COLOR_END> pada kepingan untuk menukarnya dengan ruang kosong.<BR>Susun semula semua kepingan <STRONG_COLOR>mengikut urutan<STRONG_COLOR_END> untuk melengkapkan gambar.<BR><STRONG_COLOR>Pemasa<STRONG_COLOR_END> mengukur masa anda.",//29
                };
        // One paragraph per language, so the index alone picks the text: language_arry_int 2
        // returns the Chinese paragraph. The list has 30 entries, so only indexes 0 to 29 work
        // here; 30 or 31, which btnStrings and getDifficultyString accept, throw
        // ArrayIndexOutOfBoundsException here.
        return how_to_strings[language_arry_int];
    }

    //遊び方の説明文(パズルの解放と記録)
    public String howToComent2(){
        // Same order and tags as howToComent1: one entry per language in the getLanguage() order.
        String[] how_to_strings =
                new String[]{
                "New puzzles are unlocked by logging in on <STRONG_COLOR>consecutive days<STRONG_COLOR_END>, by clearing an earlier puzzle at a given difficulty <STRONG_COLOR>within a time limit<STRONG_COLOR_END>, or by <STRONG_COLOR>tweeting<STRONG_COLOR_END> your times.<BR>Your <STRONG_COLOR>best time<STRONG_COLOR_END> for each difficulty (Easy/Normal/Hard) is recorded.<BR>Pictures you have cleared can be viewed in the <STRONG_COLOR>Gallery<STRONG_COLOR_END>.",//0
                "新しいパズルは、<STRONG_COLOR>連続ログイン<STRONG_COLOR_END>、前のパズルを指定の難易度で<STRONG_COLOR>制限時間内にクリア<STRONG_COLOR_END>、またはタイムを<STRONG_COLOR>ツイート<STRONG_COLOR_END>することで遊べるようになります。<BR>難易度（Easy・Normal・Hard）ごとに<STRONG_COLOR>ベストタイム<STRONG_COLOR_END>が記録されます。<BR>クリアした絵は<STRONG_COLOR>ギャラリー<STRONG_COLOR_END>で見ることができます。",//1
                "通过<STRONG_COLOR>连续登录<STRONG_COLOR_END>、以指定难度在<STRONG_COLOR>限定时间内<STRONG_COLOR_END>完成之前的拼图，或者<STRONG_COLOR>发推<STRONG_COLOR_END>分享你的成绩，就能解锁新的拼图。<BR>每个难度（简单/普通/困难）的<STRONG_COLOR>最佳时间<STRONG_COLOR_END>都会被记录。<BR>完成的图片可以在<STRONG_COLOR>画廊<STRONG_COLOR_END>中查看。",//2
                "새 퍼즐은 <STRONG_COLOR>연속 로그인<STRONG_COLOR_END>, 이전 퍼즐을 지정된 난이도로 <STRONG_COLOR>제한 시간 안에<STRONG_COLOR_END> 클리어, 또는 기록을 <STRONG_COLOR>트윗<STRONG_COLOR_END>하면 열립니다.<BR>난이도(쉬움/보통/어려움)별로 <STRONG_COLOR>최고 기록<STRONG_COLOR_END>이 저장됩니다.<BR>클리어한 그림은 <STRONG_COLOR>갤러리<STRONG_COLOR_END>에서 볼 수 있습니다.",//3
                "De nouveaux puzzles se débloquent en vous connectant plusieurs <STRONG_COLOR>jours consécutifs<STRONG_COLOR_END>, en terminant un puzzle précédent à une difficulté donnée <STRONG_COLOR>dans un temps limite<STRONG_COLOR_END>, ou en <STRONG_COLOR>tweetant<STRONG_COLOR_END> vos temps.<BR>Votre <STRONG_COLOR>meilleur temps<STRONG_COLOR_END> pour chaque difficulté (Facile/Normal/Difficile) est enregistré.<BR>Les images terminées sont visibles dans la <STRONG_COLOR>Galerie<STRONG_COLOR_END>.",//4
                "I nuovi puzzle si sbloccano accedendo per più <STRONG_COLOR>giorni consecutivi<STRONG_COLOR_END>, completando un puzzle precedente a una certa difficoltà <STRONG_COLOR>entro un tempo limite<STRONG_COLOR_END>, oppure <STRONG_COLOR>twittando<STRONG_COLOR_END> i tuoi tempi.<BR>Il tuo <STRONG_COLOR>miglior tempo<STRONG_COLOR_END> per ogni difficoltà (Facile/Normale/Difficile) viene registrato.<BR>Le immagini completate si possono vedere nella <STRONG_COLOR>Galleria<STRONG_COLOR_END>.",//5
                "Los nuevos rompecabezas se desbloquean iniciando sesión <STRONG_COLOR>días consecutivos<STRONG_COLOR_END>, completando un rompecabezas anterior en una dificultad <STRONG_COLOR>dentro de un tiempo límite<STRONG_COLOR_END>, o <STRONG_COLOR>tuiteando<STRONG_COLOR_END> tus tiempos.<BR>Se guarda tu <STRONG_COLOR>mejor tiempo<STRONG_COLOR_END> en cada dificultad (Fácil/Normal/Difícil).<BR>Las imágenes completadas se pueden ver en la <STRONG_COLOR>Galería<STRONG_COLOR_END>.",//6
                "Neue Puzzles werden freigeschaltet, wenn du dich an <STRONG_COLOR>aufeinanderfolgenden Tagen<STRONG_COLOR_END> anmeldest, ein früheres Puzzle auf einer Schwierigkeitsstufe <STRONG_COLOR>innerhalb einer Zeitvorgabe<STRONG_COLOR_END> löst oder deine Zeiten <STRONG_COLOR>twitterst<STRONG_COLOR_END>.<BR>Deine <STRONG_COLOR>Bestzeit<STRONG_COLOR_END> für jede Schwierigkeit (Leicht/Normal/Schwer) wird gespeichert.<BR>Gelöste Bilder kannst du in der <STRONG_COLOR>Galerie<STRONG_COLOR_END> ansehen.",//7
                "नई पहेलियाँ <STRONG_COLOR>लगातार दिनों<STRONG_COLOR_END> तक लॉगिन करने से, किसी पिछली पहेली को किसी कठिनाई स्तर पर <STRONG_COLOR>तय समय के भीतर<STRONG_COLOR_END> पूरा करने से, या अपना समय <STRONG_COLOR>ट्वीट<STRONG_COLOR_END> करने से खुलती हैं।<BR>हर कठिनाई (आसान/साधारण/कठिन) का आपका <STRONG_COLOR>सबसे अच्छा समय<STRONG_COLOR_END> दर्ज किया जाता है।<BR>पूरी की गई तस्वीरें <STRONG_COLOR>गैलरी<STRONG_COLOR_END> में देखी जा सकती हैं।",//8
                "Nya pussel låses upp genom att logga in flera <STRONG_COLOR>dagar i rad<STRONG_COLOR_END>, genom att klara ett tidigare pussel på en viss svårighetsgrad <STRONG_COLOR>inom en tidsgräns<STRONG_COLOR_END>, eller genom att <STRONG_COLOR>tweeta<STRONG_COLOR_END> dina tider.<BR>Din <STRONG_COLOR>bästa tid<STRONG_COLOR_END> för varje svårighetsgrad (Lätt/Normal/Svår) sparas.<BR>Klarade bilder kan ses i <STRONG_COLOR>Galleriet<STRONG_COLOR_END>.",//9
                "Novos quebra-cabeças são desbloqueados ao entrar em <STRONG_COLOR>dias consecutivos<STRONG_COLOR_END>, ao completar um quebra-cabeça anterior em uma dificuldade <STRONG_COLOR>dentro de um tempo limite<STRONG_COLOR_END>, ou ao <STRONG_COLOR>tuitar<STRONG_COLOR_END> seus tempos.<BR>Seu <STRONG_COLOR>melhor tempo<STRONG_COLOR_END> em cada dificuldade (Fácil/Normal/Difícil) é registrado.<BR>As imagens concluídas podem ser vistas na <STRONG_COLOR>Galeria<STRONG_COLOR_END>.",//10
                "Câu đố mới được mở khi bạn đăng nhập nhiều <STRONG_COLOR>ngày liên tiếp<STRONG_COLOR_END>, hoàn thành câu đố trước ở một độ khó <STRONG_COLOR>trong thời gian giới hạn<STRONG_COLOR_END>, hoặc <STRONG_COLOR>tweet<STRONG_COLOR_END> thời gian của bạn.<BR><STRONG_COLOR>Thời gian tốt nhất<STRONG_COLOR_END> của bạn cho mỗi độ khó (Dễ/Thường/Khó) sẽ được ghi lại.<BR>Các bức tranh đã hoàn thành có thể xem trong <STRONG_COLOR>Bộ sưu tập<STRONG_COLOR_END>.",//11
                "Новые головоломки открываются, если входить в игру <STRONG_COLOR>несколько дней подряд<STRONG_COLOR_END>, пройти предыдущую головоломку на нужной сложности <STRONG_COLOR>за отведённое время<STRONG_COLOR_END> или <STRONG_COLOR>опубликовать в Twitter<STRONG_COLOR_END> свои результаты.<BR>Ваше <STRONG_COLOR>лучшее время<STRONG_COLOR_END> на каждой сложности (Легко/Нормально/Сложно) сохраняется.<BR>Собранные картинки можно посмотреть в <STRONG_COLOR>Галерее<STRONG_COLOR_END>.",//12
                "ปริศนาใหม่จะปลดล็อกเมื่อคุณเข้าสู่ระบบ<STRONG_COLOR>ติดต่อกันหลายวัน<STRONG_COLOR_END> เล่นปริศนาก่อนหน้าจบในระดับความยากที่กำหนด<STRONG_COLOR>ภายในเวลาที่กำหนด<STRONG_COLOR_END> หรือ<STRONG_COLOR>ทวีต<STRONG_COLOR_END>เวลาของคุณ<BR><STRONG_COLOR>เวลาที่ดีที่สุด<STRONG_COLOR_END>ของแต่ละระดับ (ง่าย/ปกติ/ยาก) จะถูกบันทึกไว้<BR>ภาพที่เล่นจบแล้วสามารถดูได้ใน<STRONG_COLOR>แกลเลอรี<STRONG_COLOR_END>",//13
                "Nowe układanki odblokowujesz, logując się przez <STRONG_COLOR>kolejne dni<STRONG_COLOR_END>, kończąc wcześniejszą układankę na danym poziomie trudności <STRONG_COLOR>w limicie czasu<STRONG_COLOR_END> lub <STRONG_COLOR>tweetując<STRONG_COLOR_END> swoje czasy.<BR>Twój <STRONG_COLOR>najlepszy czas<STRONG_COLOR_END> na każdym poziomie (Łatwy/Normalny/Trudny) jest zapisywany.<BR>Ukończone obrazki możesz obejrzeć w <STRONG_COLOR>Galerii<STRONG_COLOR_END>.",//14
                "Teka-teki baru terbuka dengan masuk selama <STRONG_COLOR>beberapa hari berturut-turut<STRONG_COLOR_END>, menyelesaikan teka-teki sebelumnya pada tingkat kesulitan tertentu <STRONG_COLOR>dalam batas waktu<STRONG_COLOR_END>, atau <STRONG_COLOR>men-tweet<STRONG_COLOR_END> waktu Anda.<BR><STRONG_COLOR>Waktu terbaik<STRONG_COLOR_END> Anda untuk setiap tingkat (Mudah/Normal/Sulit) dicatat.<BR>Gambar yang sudah selesai bisa dilihat di <STRONG_COLOR>Galeri<STRONG_COLOR_END>.",//15
                "نئی پہیلیاں <STRONG_COLOR>مسلسل دنوں<STRONG_COLOR_END> تک لاگ ان کرنے، کسی پچھلی پہیلی کو کسی مشکل درجے پر <STRONG_COLOR>مقررہ وقت کے اندر<STRONG_COLOR_END> حل کرنے، یا اپنے اوقات <STRONG_COLOR>ٹویٹ<STRONG_COLOR_END> کرنے سے کھلتی ہیں۔<BR>ہر مشکل درجے (آسان/عام/مشکل) کا آپ کا <STRONG_COLOR>بہترین وقت<STRONG_COLOR_END> محفوظ کیا جاتا ہے۔<BR>حل شدہ تصاویر <STRONG_COLOR>گیلری<STRONG_COLOR_END> میں دیکھی جا سکتی ہیں۔",//16
                "Nieuwe puzzels worden ontgrendeld door op <STRONG_COLOR>opeenvolgende dagen<STRONG_COLOR_END> in te loggen, door een eerdere puzzel op een bepaalde moeilijkheid <STRONG_COLOR>binnen een tijdslimiet<STRONG_COLOR_END> op te lossen, of door je tijden te <STRONG_COLOR>tweeten<STRONG_COLOR_END>.<BR>Je <STRONG_COLOR>beste tijd<STRONG_COLOR_END> per moeilijkheid (Makkelijk/Normaal/Moeilijk) wordt bewaard.<BR>Opgeloste afbeeldingen kun je bekijken in de <STRONG_COLOR>Galerij<STRONG_COLOR_END>.",//17
                "Νέα παζλ ξεκλειδώνονται όταν συνδέεστε <STRONG_COLOR>συνεχόμενες ημέρες<STRONG_COLOR_END>, όταν ολοκληρώνετε ένα προηγούμενο παζλ σε κάποια δυσκολία <STRONG_COLOR>μέσα σε χρονικό όριο<STRONG_COLOR_END> ή όταν κάνετε <STRONG_COLOR>tweet<STRONG_COLOR_END> τους χρόνους σας.<BR>Ο <STRONG_COLOR>καλύτερος χρόνος<STRONG_COLOR_END> σας για κάθε δυσκολία (Εύκολο/Κανονικό/Δύσκολο) καταγράφεται.<BR>Τις εικόνες που ολοκληρώσατε μπορείτε να τις δείτε στη <STRONG_COLOR>Γκαλερί<STRONG_COLOR_END>.",//18
                "Mafumbo mapya hufunguliwa kwa kuingia <STRONG_COLOR>siku mfululizo<STRONG_COLOR_END>, kwa kukamilisha fumbo la awali katika kiwango fulani cha ugumu <STRONG_COLOR>ndani ya muda uliowekwa<STRONG_COLOR_END>, au kwa <STRONG_COLOR>kutweet<STRONG_COLOR_END> muda wako.<BR><STRONG_COLOR>Muda wako bora<STRONG_COLOR_END> kwa kila kiwango (Rahisi/Kawaida/Ngumu) hurekodiwa.<BR>Picha ulizokamilisha zinaweza kuonekana kwenye <STRONG_COLOR>Nyumba ya sanaa<STRONG_COLOR_END>.",//19
                "Nye puslespil låses op ved at logge ind flere <STRONG_COLOR>dage i træk<STRONG_COLOR_END>, ved at klare et tidligere puslespil på en given sværhedsgrad <STRONG_COLOR>inden for en tidsgrænse<STRONG_COLOR_END>, eller ved at <STRONG_COLOR>tweete<STRONG_COLOR_END> dine tider.<BR>Din <STRONG_COLOR>bedste tid<STRONG_COLOR_END> for hver sværhedsgrad (Let/Normal/Svær) gemmes.<BR>Billeder, du har klaret, kan ses i <STRONG_COLOR>Galleriet<STRONG_COLOR_END>.",//20
                "Yeni bulmacalar <STRONG_COLOR>art arda günlerde<STRONG_COLOR_END> giriş yaparak, önceki bir bulmacayı belirli bir zorlukta <STRONG_COLOR>süre sınırı içinde<STRONG_COLOR_END> bitirerek veya sürelerinizi <STRONG_COLOR>tweetleyerek<STRONG_COLOR_END> açılır.<BR>Her zorluk (Kolay/Normal/Zor) için <STRONG_COLOR>en iyi süreniz<STRONG_COLOR_END> kaydedilir.<BR>Tamamladığınız resimleri <STRONG_COLOR>Galeri<STRONG_COLOR_END>'de görebilirsiniz.",//21
                "Nye puslespill låses opp ved å logge inn flere <STRONG_COLOR>dager på rad<STRONG_COLOR_END>, ved å fullføre et tidligere puslespill på en gitt vanskelighetsgrad <STRONG_COLOR>innen en tidsfrist<STRONG_COLOR_END>, eller ved å <STRONG_COLOR>tvitre<STRONG_COLOR_END> tidene dine.<BR>Din <STRONG_COLOR>beste tid<STRONG_COLOR_END> for hver vanskelighetsgrad (Lett/Normal/Vanskelig) lagres.<BR>Bilder du har fullført, kan ses i <STRONG_COLOR>Galleriet<STRONG_COLOR_END>.",//22
                "Új kirakók nyílnak meg, ha <STRONG_COLOR>egymást követő napokon<STRONG_COLOR_END> bejelentkezel, ha egy korábbi kirakót adott nehézségen <STRONG_COLOR>az időkorláton belül<STRONG_COLOR_END> teljesítesz, vagy ha <STRONG_COLOR>tweeteled<STRONG_COLOR_END> az idődet.<BR>Minden nehézségi szinten (Könnyű/Normál/Nehéz) a <STRONG_COLOR>legjobb időd<STRONG_COLOR_END> mentésre kerül.<BR>A kész képeket a <STRONG_COLOR>Galériában<STRONG_COLOR_END> nézheted meg.",//23
                "Nabubuksan ang mga bagong puzzle sa pag-log in nang <STRONG_COLOR>sunud-sunod na araw<STRONG_COLOR_END>, sa pagtapos ng naunang puzzle sa isang antas ng hirap <STRONG_COLOR>sa loob ng takdang oras<STRONG_COLOR_END>, o sa pag-<STRONG_COLOR>tweet<STRONG_COLOR_END> ng iyong mga oras.<BR>Itinatala ang iyong <STRONG_COLOR>pinakamahusay na oras<STRONG_COLOR_END> sa bawat antas (Madali/Normal/Mahirap).<BR>Makikita ang mga natapos na larawan sa <STRONG_COLOR>Galerya<STRONG_COLOR_END>.",//24
                "Uusia palapelejä avautuu, kun kirjaudut sisään <STRONG_COLOR>peräkkäisinä päivinä<STRONG_COLOR_END>, kun ratkaiset aiemman palapelin tietyllä vaikeustasolla <STRONG_COLOR>aikarajan sisällä<STRONG_COLOR_END> tai kun <STRONG_COLOR>twiittaat<STRONG_COLOR_END> aikasi.<BR><STRONG_COLOR>Paras aikasi<STRONG_COLOR_END> jokaisella vaikeustasolla (Helppo/Normaali/Vaikea) tallennetaan.<BR>Ratkaistut kuvat voit katsoa <STRONG_COLOR>Galleriasta<STRONG_COLOR_END>.",//25
                "Нови пъзели се отключват, като влизате <STRONG_COLOR>няколко поредни дни<STRONG_COLOR_END>, като решите предишен пъзел на дадена трудност <STRONG_COLOR>в рамките на определено време<STRONG_COLOR_END> или като <STRONG_COLOR>туитнете<STRONG_COLOR_END> времената си.<BR>Вашето <STRONG_COLOR>най-добро време<STRONG_COLOR_END> за всяка трудност (Лесно/Нормално/Трудно) се записва.<BR>Решените картини можете да разгледате в <STRONG_COLOR>Галерията<STRONG_COLOR_END>.",//26
                "פאזלים חדשים נפתחים כשמתחברים <STRONG_COLOR>ימים ברציפות<STRONG_COLOR_END>, כשמסיימים פאזל קודם ברמת קושי מסוימת <STRONG_COLOR>בתוך מגבלת זמן<STRONG_COLOR_END>, או כשמצייצים את הזמנים שלכם ב<STRONG_COLOR>טוויטר<STRONG_COLOR_END>.<BR>ה<STRONG_COLOR>זמן הטוב ביותר<STRONG_COLOR_END> שלכם בכל רמת קושי (קל/רגיל/קשה) נשמר.<BR>את התמונות שהשלמתם אפשר לראות ב<STRONG_COLOR>גלריה<STRONG_COLOR_END>.",//27
                "<STRONG_COLOR>পরপর কয়েক দিন<STRONG_COLOR_END> লগইন করলে, আগের কোনো পাজল নির্দিষ্ট কঠিনতায় <STRONG_COLOR>নির্ধারিত সময়ের মধ্যে<STRONG_COLOR_END> শেষ করলে, অথবা আপনার সময় <STRONG_COLOR>টুইট<STRONG_COLOR_END> করলে নতুন পাজল খুলে যায়।<BR>প্রতিটি কঠিনতার (সহজ/স্বাভাবিক/কঠিন) জন্য আপনার <STRONG_COLOR>সেরা সময়<STRONG_COLOR_END> সংরক্ষিত হয়।<BR>শেষ করা ছবিগুলো <STRONG_COLOR>গ্যালারী<STRONG_COLOR_END>তে দেখা যায়।",//28
                "Teka-teki baharu dibuka dengan log masuk pada <STRONG_COLOR>hari berturut-turut<STRONG_COLOR_END>, dengan menyelesaikan teka-teki sebelumnya pada tahap kesukaran tertentu <STRONG_COLOR>dalam had masa<STRONG_COLOR_END>, atau dengan <STRONG_COLOR>tweet<STRONG_COLOR_END> masa anda.<BR><STRONG_COLOR>Masa terbaik<STRONG_COLOR_END> anda bagi setiap tahap (Mudah/Normal/Sukar) direkodkan.<BR>Gambar yang telah diselesaikan boleh dilihat dalam <STRONG_COLOR>Galeri<STRONG_COLOR_END>.",//29
                };
        // Same lookup as howToComent1: the index picks one of 30 paragraphs, and language_arry_int
        // 21 returns the Turkish one. Indexes 0 to 29 are valid. Both help texts must be added in
        // the same position when a language is added.
        return how_to_strings[language_arry_int];
    }

    //メモリ不足のお知らせ
    public static String OutOfMemory(int language_index){
        // static, so it cannot read language_arry_int: the caller passes the language index
        // (0-based, same order as getLanguage()). No range check is done.
        String[] memory_strings =
                new String[]{
                "Your device has run out of memory. The app will now close.",//0
                "端末のメモリが不足しています。アプリを終了します。",//1
                "设备内存不足。应用程序将关闭。",//2
                "기기의 메모리가 부족합니다. 앱을 종료합니다.",//3
                "La mémoire de votre appareil est insuffisante. L'application va se fermer.",//4
                "La memoria del dispositivo è esaurita. L'app verrà chiusa.",//5
                "Tu dispositivo se ha quedado sin memoria. La aplicación se cerrará.",//6
                "Dein Gerät hat keinen freien Speicher mehr. Die App wird jetzt beendet.",//7
                "आपके डिवाइस की मेमोरी खत्म हो गई है। ऐप अब बंद हो जाएगा।",//8
                "Enheten har slut på minne. Appen stängs nu.",//9
                "O seu dispositivo ficou sem memória. O aplicativo será fechado.",//10
                "Thiết bị của bạn đã hết bộ nhớ. Ứng dụng sẽ đóng lại.",//11
                "На устройстве закончилась память. Приложение будет закрыто.",//12
                "หน่วยความจำของอุปกรณ์ไม่เพียงพอ แอปจะปิดลง",//13
                "Na urządzeniu zabrakło pamięci. Aplikacja zostanie zamknięta.",//14
                "Memori perangkat Anda habis. Aplikasi akan ditutup.",//15
                "آپ کے آلے کی میموری ختم ہو گئی ہے۔ ایپ اب بند ہو جائے گی۔",//16
                "Je apparaat heeft onvoldoende geheugen. De app wordt nu afgesloten.",//17
                "Η μνήμη της συσκευής σας εξαντλήθηκε. Η εφαρμογή θα κλείσει.",//18
                "Kifaa chako kimeishiwa na kumbukumbu. Programu itafungwa sasa.",//19
                "Din enhed er løbet tør for hukommelse. Appen lukkes nu.",//20
                "Cihazınızın belleği doldu. Uygulama şimdi kapanacak.",//21
                "Enheten har gått tom for minne. Appen avsluttes nå.",//22
                "Az eszköz memóriája elfogyott. Az alkalmazás most bezárul.",//23
                "Naubusan ng memory ang iyong device. Isasara na ang app.",//24
                "Laitteesi muisti on loppunut. Sovellus suljetaan nyt.",//25
                "Паметта на устройството ви е изчерпана. Приложението ще се затвори.",//26
                "הזיכרון במכשיר שלך אזל. האפליקציה תיסגר כעת.",//27
                "আপনার ডিভাইসের মেমরি শেষ হয়ে গেছে। অ্যাপটি এখন বন্ধ হবে।",//28
                "Memori peranti anda telah habis. Aplikasi akan ditutup sekarang.",//29
                };
        // Indexes 0 to 29 return a message. Any other value, including -1, throws
        // ArrayIndexOutOfBoundsException, because this static method does not apply the
        // constructor's -1-to-0 correction. Example: language_index 12 returns the Russian
        // message.
        return memory_strings[language_index];
    }
}
