package com.e.mizutaniogawa.com.puzzle.ukiyoep;

/**
 * Holds the selected language index and returns page titles in that language. The default of 0
 * picks the first column of each row, the English text.
 */
public class LanguageStringClass {


    /**言語番号設定
     *  */
    public int language_arry_int = 0;

    //ページタイトルに入る文字の設定
    public String pageTitleStrings(int coment_number){
        // Rows are pages 0 to 4 and columns are languages 0 to 31, so every row must keep the same
        // language order and length. A new language needs a column in each row. An index outside
        // those ranges throws ArrayIndexOutOfBoundsException. The table is rebuilt on every call.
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

}
