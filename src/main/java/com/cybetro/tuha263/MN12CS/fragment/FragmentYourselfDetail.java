/*
 * Builds a detail screen for the number held in the static yourself field. onCreateView looks up
 * the text views into static fields and starts two requests, a Client and a Client2, whose URLs
 * end in that number. It then sets the icon and title through a switch on the number, and wires a
 * button that repeats the Client2 request. Each new instance replaces the static TextView fields
 * with its own views, so they always point at the screen created most recently. The back image
 * chooses where to go from the static ParseJsonDailySecret.muc.
 */
package com.cybetro.tuha263.MN12CS.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cybetro.tuha263.MN12CS.MainActivity;
import com.cybetro.tuha263.MN12CS.ParseJsonDailySecret;
import com.cybetro.tuha263.MN12CS.R;
import com.cybetro.tuha263.MN12CS.model.Client;
import com.cybetro.tuha263.MN12CS.model.Client2;

public class FragmentYourselfDetail extends Fragment {
    private View rootview;
    /**
     * Static, so they can be reached through the class without holding this fragment. They are
     * reassigned in every onCreateView.
     */
    public static TextView yourselftotal;
    public static TextView yourselftitle;
    public static TextView yourselfRandom;
    /**
     * The chosen entry, from 1 to 12. It must be written before this fragment's view is created,
     * because it is read only in onCreateView and in the button handler.
     */
    public static int yourself;
    public static String random;
    public static TextView buttonrandom;
    private ImageView icon;
    private ImageView back;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootview=inflater.inflate(R.layout.fragment_yourselfdetail,container,false);

        back=(ImageView)rootview.findViewById(R.id.imageView_backYourself);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("back", ParseJsonDailySecret.muc);
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                // Compares the shared muc marker. "main" rebuilds FragmentMain, "banla" rebuilds
                // FragmentYourself, and any other string leaves the detail screen in place.
                if (ParseJsonDailySecret.muc.equals("main")) {
                    fragmentManager
                            .beginTransaction()
                            .replace(R.id.container, new FragmentMain())
                            .commit();
                }
                else if (ParseJsonDailySecret.muc.equals("banla"))
                {
                    fragmentManager
                            .beginTransaction()
                            .replace(R.id.container, new FragmentYourself())
                            .commit();
                }
            }
        });

        yourselftotal=(TextView)rootview.findViewById(R.id.textView_yourselftotal);
        yourselftitle=(TextView)rootview.findViewById(R.id.textView_yourselfdetailtitle);
        // Passing null as the typeface keeps the default font family and applies only the bold
        // style.
        yourselftitle.setTypeface(null,Typeface.BOLD);
        yourselfRandom=(TextView)rootview.findViewById(R.id.textView_yourselfrandom);
        yourselfRandom.setTypeface(null,Typeface.BOLD);
        buttonrandom=(TextView)rootview.findViewById(R.id.button_yourselfrandom);

        // The static context is assigned before the instance is created and executed, so the
        // request runs with MainActivity.mainContext.
        Client.context=MainActivity.mainContext;
        Client clientListChap = new Client();
        // For yourself = 4 the URL's last segment becomes you-4.json. Integer.toString adds no
        // padding, so 10 gives you-10.json.
        String url="http://content.example/you-"+ Integer.toString(yourself)+".json";
        clientListChap.execute(url);

        Client2.context=MainActivity.mainContext;
        Client2 clientListChap2 = new Client2();
        // Same number, different file name: yourself = 4 gives you-note-4.json.
        String url2="http://content.example/you-note-"+ Integer.toString(yourself)+".json";
        clientListChap2.execute(url2);


        // Each tap builds a new Client2 for the same note URL as the first request, since yourself
        // doesn't change while this screen is shown.
        buttonrandom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Client2.context=MainActivity.mainContext;
                Client2 clientListChap2 = new Client2();
                String url2="http://content.example/you-note-"+ Integer.toString(yourself)+".json";
                clientListChap2.execute(url2);
            }
        });
        icon=(ImageView)rootview.findViewById(R.id.image_yourselfdetail);
        // There is no default branch, so a value outside 1 to 12 leaves the icon and title as
        // inflated from the layout. Case 1 sets only the icon, so its title is the layout's own
        // text.
        switch (yourself)
        {
            case 1:
            {
                icon.setImageResource(R.drawable.bach_duong_);
                break;
            }
            case 2:
            {
                icon.setImageResource(R.drawable.kim_ngu_);
                // Titles are literal strings rather than string resources, so they show the same
                // text whatever the device language.
                yourselftitle.setText("Kim Ngưu (20/4 - 20/5)");
                break;
            }
            case 3:
            {
                icon.setImageResource(R.drawable.song_tu_);
                yourselftitle.setText("Song Tử (21/5 - 21/6)");
                break;
            }
            case 4:
            {
                icon.setImageResource(R.drawable.cu_giai_);
                yourselftitle.setText("Cự Giải (22/6 - 22/7)");
                break;
            }
            case 5:
            {
                icon.setImageResource(R.drawable.su_tu_);
                yourselftitle.setText("Sư Tử (23/7 - 22/8)");
                break;
            }
            case 6:
            {
                icon.setImageResource(R.drawable.xu_nu_);
                yourselftitle.setText("Xử Nữ (23/8 - 22/9)");
                break;
            }
            case 7:
            {
                icon.setImageResource(R.drawable.thien_binh_);
                yourselftitle.setText("Thiên Bình (23/9 - 23/10)");
                break;
            }
            case 8:
            {
                icon.setImageResource(R.drawable.thien_yet_);
                yourselftitle.setText("Thiên Yết (24/10 - 22/11)");
                break;
            }
            case 9:
            {
                icon.setImageResource(R.drawable.nhan_ma_);
                yourselftitle.setText("Nhân Mã (23/11 - 21/12)");
                break;
            }
            case 10:
            {
                icon.setImageResource(R.drawable.ma_ket_);
                yourselftitle.setText("Ma Kết (22/12 - 19/1)");
                break;
            }
            case 11:
            {
                icon.setImageResource(R.drawable.bao_binh_);
                yourselftitle.setText("Bảo Bình (20/1 - 18/2)");
                break;
            }
            case 12:
            {
                icon.setImageResource(R.drawable.song_ngu_);
                yourselftitle.setText("Song Ngư (19/2 - 20/3)");
                break;
            }
        }
        return rootview;
    }
}
