package com.e.mizutaniogawa.com.puzzle.ukiyoep;

//このクラスでは
//アプリ内で使用されるstring(文字列)を
//端末の言語設定にあわせてボタンの種類ごとに返します
public class LanguageStringClass {

    //セットする言語の数値
    public int language_arry_int = 0;

    //ボタン用文字列
    public String btnStrings(int coment_number){

        // Every row is indexed by the same language_arry_int, so all sixteen rows must keep the
        // same language order and the same length of 32 entries. If one row is shorter, a high
        // language number fails only for that button. If one row is shifted, that button shows
        // another language's text.
        String[] text_num0 =
                new String[]{
                "Play","Play","播放","플레이","Lecture","Ascolta","Juego",
                "Wiedergabe","प्ले","Spela","Reprodução","chơi","Играть",
                "เล่น","Odtwórz","Putar","کھیلیں",
                "Afspelen","παιχνίδι","mchezo","Afspil","Oynat",
                "Spille","Lejátszás","Play","Pelata","Играй",
                "משחק","খেলা","Main","播放 ","اللعب "};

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

        String[] text_num2 =
                new String[]{
                "Back","戻る","后面","백","Arrière","Indietro",
                "Espalda","Zurück","वापस","Tillbaka","Voltar","lưng",
                "Назад","กลับ","Wstecz","Kembali","واپس",
                "terug","πίσω","Nyuma","Tilbage","Geri",
                "Tilbake","Vissza","Likod","Takaisin",
                "Назад","בחזרה","পিছনে","Kembali","後面 ",
                "ظهر "};

        String[] text_num3 =
                new String[]{
                "Gallery","ギャラリー","画廊","갤러리","Galerie","Galleria",
                "Galería","Galerie","गैलरी","Galleri","Galeria","bộ sưu tập",
                "Галерея","เฉลียง","Galeria","Galeri","گیلری، نگارخانہ",
                "galerij","γκάλερι","Nyumba ya sanaa","Galleri","Galeri",
                "Galleri","Galéria","Galerya","Galleria","Галерия","גלריה",
                "গ্যালারী","Galeri","畫廊 ","رواق "};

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

        String[] text_num6 =
                new String[]{
                "Information","Info","信息","정보","Informations","Informazioni",
                "Información","Information","सूचना","Information",
                "informações","thông tin","Информация",
                "ข้อมูล","Informacja","Informasi","معلومات","informatie",
                "πληροφορίες","habari","information","bilgi","informasjon",
                "információ","impormasyon","tiedot",
                "информация","מידע","তথ্য","maklumat","信息 ","معلومات "};

        String[] text_num7 =
                new String[]{
                "Yes","Yes","是的","예","oui","sì","sí","ja",
                "हां","Ja","sim","vâng","да",
                "ใช่","tak","ya","جی ہاں","ja",
                "ναί","Ndiyo","Ja","evet",
                "Ja","igen","oo","kyllä","да","כן",
                "হ্যাঁ","Ya","是的 ","نعم "};

        String[] text_num8 =
                new String[]{
                "No","No","无","아니","aucun","no","no","nicht",
                "नहीं","Ingen","não","không","нет","ไม่","nie",
                "tidak","کوئی","geen","όχι","no","Nej","hayır",
                "Nei","nincs","hindi","ei","не","לא",
                "না","tiada","無 ","لا "};

        String[] text_num9 =
                new String[]{
                "Language","使用言語","语","언어","Langue","Lingua",
                "Idioma","Sprache","भाषा","Språk","Língua","ngôn ngư",
                "язык","ภาษา","język","bahasa","زبان","taal",
                "γλώσσα","lugha","sprog","dil","språk","Nyelv",
                "wika","kieli","език","שפה","ভাষা","bahasa","語 ","لغة "};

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

        String[] text_num11 =
                new String[]{
                "OK","OK","行","OK","bien","bene","bueno",
                "Ok","अच्छा","OK","ok","OK","хорошо","ตกลง",
                "dobrze","oke","ٹھیک ہے","OK","καλά","OK",
                "OK","tamam","OK","rendben","OK","kunnossa",
                "добре","אישור","ঠিক আছে","OK","行 ","حسنا "};

        // Many entries in this row end with a trailing space, and the callers get the string
        // exactly as stored. A trimmed entry would change how it joins with following text. The
        // same goes for the trailing spaces in the last entries of the other rows.
        String[] text_num12 =
                new String[]{
                "on","on","上 ","에 ","sur ","su ","en ","auf ",
                "पर ","på ","em ","trên ","на ","บน ","na ",
                "pada ","پر ","op ","επί ","juu ya ","på ","üzerinde ","på ","on ","sa ","päälle ","на ","על ","উপর ","pada ","上 ","في "};

        // This row must stay aligned with the on row above, so that each language index gives a
        // matching on/off pair.
        String[] text_num13 =
                new String[]{
                "off","off","离 ","떨어져서 ","de ","spento ",
                "apagado ","aus ","बंद ","off ","fora ","tắt ","от ",
                "ปิด ","z ","lepas ","بند ","af ","μακριά από ","mbali ",
                "slukket","kapalı ","off ","le ","mula sa ","pois ","от ","את ","বন্ধ ","off ","離 ","بعيدا "};

        String[] text_num14 =
                new String[]{
                "Start","Start","开始","시작","Démarrer",
                "Inizio","Comienzo","Start","प्रारंभ","Början",
                "começo","bắt đầu","Пуск","เริ่มต้น","początek",
                "Start","شروع کریں","begin","αρχή","kuanza","Start",
                "Başlat","Start","Kezdet","Simula","Alku",
                "начало","התחלה","শুরু","Mula","開始","ابدأ"};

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

        // The position in this outer array is the coment_number a caller passes in, so rows must
        // not be reordered or removed. For example, 0 gives the Play text, 9 the Language text and
        // 15 the congratulation message. New rows go at the end, after 15, which keeps the
        // existing numbers valid.
        String[][] text_array = new String[][]{
                text_num0,text_num1,text_num2,
                text_num3,text_num4,text_num5,text_num6,text_num7,
                text_num8,text_num9,text_num10,text_num11,text_num12,
                text_num13,text_num14,text_num15
        };


        // Two lookups happen here: coment_number picks the row and language_arry_int picks the
        // column. Either index outside its range throws ArrayIndexOutOfBoundsException, since
        // nothing here checks or clamps them. No null is ever returned, because every slot holds a
        // string literal.
        return text_array[coment_number][language_arry_int];
    }

}
