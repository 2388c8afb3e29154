/*
 * Runs the guide's start screen: five buttons open five pages in a fixed order, alongside ad,
 * analytics and exit handling. The shared counter pressed sets the order. Button N starts its page
 * only when pressed is at least N-1, then increments it. Five seconds later, on the main thread,
 * it removes the gray tint from button N+1. onCreate wires every button and the handler their
 * listeners post to, and lifecycle callbacks forward to EasyTracker and Chartboost. Back presses
 * never finish the activity directly; they open an exit dialog whose Exit button calls finish.
 */
package com.zalvavel.pokemongo.guide;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Toast;

import com.chartboost.sdk.Chartboost;
import com.google.analytics.tracking.android.EasyTracker;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class menu extends Activity{


	/**
	 * Kept as fields because each click listener's delayed task refers to the next button, which
	 * is assigned later in onCreate; by the time any click runs, all five are set.
	 */
	private Button btn1, btn2,btn3,btn4,btn5;
	/**
	 * Exit dialog; it stays null until the first back press builds it.
	 */
	Dialog dialog;
	AlertDialog updateDialog;
	/**
	 * Progress counter read by buttons 2 to 5; it rises by one on every successful click of any
	 * button. For example, after one click on button 1 and one on button 2 it is 2.
	 */
	public int pressed;
	private int exitAd = 0;
	/**
	 * Counts back presses; only the press that finds it at 0 lets StartApp handle the back event.
	 */
	int exitads = 0;
	
	 /**
	  * Built during field initialization with this activity as context; showAd is called on it
	  * from buttons 2 and 4.
	  */
	 private StartAppAd startAppAd = new StartAppAd(this);
	 
	 
     
	    private Runnable mMyRunnable = new Runnable() 
	    {
	        
	        @Override
	        public void run() {
	           
	            
	        
	        }
	    };
	    

	
		@Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.menu);

	         
		  
	        // Initialises the SDK before any other StartApp call in this activity: the splash
	        // below and the showAd calls in the button listeners.
	        StartAppSDK.init(this,"YOUR_STARTAPP_APP_ID", true);
	        StartAppAd.showSplash(this, savedInstanceState);
	        
	        
			  // Shown on every onCreate, so it appears again after each recreation; it is kept in
			  // a field so onDestroy can dismiss it. "Not Now" passes a null listener, which only
			  // closes the dialog.
			  updateDialog = new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert).setMessage("This Guide is outdated, get the latest one?")
			 .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			 public void onClick(DialogInterface dialog, int which) {
	 		            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.zalvavel.pokemongobeta.guide.update");
	 		            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
	 		            // NO_HISTORY keeps the opened store screen from staying in the activity
	 		            // stack once the user leaves it; CLEAR_WHEN_TASK_RESET marks it to be
	 		            // cleared when the task is reset.
	 		            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
	 		              Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET |
	 		              Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
	 		            startActivity(goToMarket);
	 		    	   
	 		        }

			 	})

			 .setNegativeButton("Not Now", null).show();
	        

	        
		  



			// Created on the main thread with no looper argument, so it binds to the main looper
			// and the delayed tint changes run on the UI thread, as view updates must.
			final Handler myHandler = new Handler() ;
			   
			// Reset here so every new instance, including one recreated after a configuration
			// change, starts with only button 1 passing its check.
			pressed = 0;
	 
		        btn1 = findViewById(R.id.button1);
		        btn1.setOnClickListener(new View.OnClickListener(){
		             
		            public void onClick(View view) {
		                
				        startActivity(new Intent(menu.this, web1.class));
				        pressed++;
				        
				        // The 5000 ms delay only changes how button 2 looks. Button 2's gate reads
				        // pressed, which is already incremented, so the gate opens at once, before
				        // the tint clears.
				        myHandler.postDelayed(new Runnable() {
				            public void run() 
				            {
				            	 btn2.getBackground().setColorFilter(null);
				            }

				        },5000);
		            }
		        });
		       
		        btn2 = findViewById(R.id.button2);
		        // Gray with MULTIPLY darkens the existing background to mark the step as locked;
		        // setColorFilter(null) in the previous button's delayed task restores it.
		        btn2.getBackground().setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
		        btn2.setOnClickListener(new View.OnClickListener(){
		             
		            public void onClick(View view) { 
		            	// Worked case: after one click on button 1, pressed is 1, so this passes
		            	// and pressed becomes 2, which is what button 3 requires.
		            	if (pressed >= 1 )
		            	{
		            	 	
					        startActivity(new Intent(menu.this, web2.class));
					        
					        startAppAd.showAd();
					        pressed++;
					        
					        myHandler.postDelayed(new Runnable() {
					            public void run() 
					            {
					            	 btn3.getBackground().setColorFilter(null);
					            }

					        },5000);
		                }
		            	else {
		            		// Locked branch: the counter is left unchanged and the user only sees
		            		// a toast.
		            		Toast.makeText(menu.this, "You Should Finish Previous Step", Toast.LENGTH_LONG).show();
		            	}
		                
		            }
		        });
		        
		        


		        
		        btn3 = findViewById(R.id.button3);
		        btn3.getBackground().setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
		        btn3.setOnClickListener(new View.OnClickListener(){
		             
		            public void onClick(View view) { 
		            	// Needs at least two earlier successful clicks, e.g. buttons 1 and 2 once
		            	// each.
		            	if (pressed >= 2 )
		            	{
					        startActivity(new Intent(menu.this, web3.class));
					        
					        
					        
					        pressed++;
					        
					        myHandler.postDelayed(new Runnable() {
					            public void run() 
					            {
					            	 btn4.getBackground().setColorFilter(null);
					            }

					        },5000);
		                }
		            	else {
		            		Toast.makeText(menu.this, "You Should Finish Previous Step", Toast.LENGTH_LONG).show();
		            	}
		                
		            }
		        });
		        

			        btn4 = findViewById(R.id.button4);


			        btn4.getBackground().setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
			        btn4.setOnClickListener(new View.OnClickListener(){
			             
			            public void onClick(View view) { 
			            	if (pressed >= 3 )
			            	{
						        startActivity(new Intent(menu.this, web4.class));
						        
						        startAppAd.showAd();
						        
						        pressed++;
						        
						        myHandler.postDelayed(new Runnable() {
						            public void run() 
						            {
						            	 btn5.getBackground().setColorFilter(null);
						            }

						        },5000);
			                }
			            	else {
			            		Toast.makeText(menu.this, "You Should Finish Previous Step", Toast.LENGTH_LONG).show();
			            	}
			                
			            }
			        });
			        
			        

				        btn5 = findViewById(R.id.button5);


				        btn5.getBackground().setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
				        btn5.setOnClickListener(new View.OnClickListener(){
				            public void onClick(View view) { 
				            	// Last step, so no delayed task follows; there is no further
				            	// button to untint.
				            	if (pressed >= 4 )
				            	{
							        startActivity(new Intent(menu.this, web5.class));
							        
							        
							        
							        pressed++;
				                }
				            	else {
				            		Toast.makeText(menu.this, "You Should Finish Previous Step", Toast.LENGTH_LONG).show();
				            	}
				                
				            }
				        });
				        
				        
				        

	     
	        
	        
	         
	        
	    }


	      /**
	       * Builds a fresh dialog on each call and overwrites the field, so onDestroy dismisses
	       * the most recent one.
	       */
	      private void showDialog(){

	    	   dialog = new Dialog(this);
		       dialog.setContentView(R.layout.custom_dialog);
		       ImageButton closeButton = dialog.findViewById(R.id.btnClose);
		       Button exitButton = dialog.findViewById(R.id.btnExit);
		       Button buyButton = dialog.findViewById(R.id.btnBuy);


		       closeButton.setOnClickListener(new View.OnClickListener(){
		           @Override
		           public void onClick(View v) {
		               dialog.dismiss();
		           }
		       });
		       exitButton.setOnClickListener(new View.OnClickListener(){
		           @Override
		           public void onClick(View v) {
		        	   dialog.dismiss();
		        	      // The dismiss comes first so the dialog is not left on a finishing
		        	      // window; this is the only call to finish in this class.
		        	      finish();
		           }
		       });
		       buyButton.setOnClickListener(new View.OnClickListener(){
		           @Override
		           public void onClick(View v) {
		        	   dialog.dismiss();
		        	   Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.zalvavel.snapface");
			           Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
			           goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
			        	          Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET |
			        	          Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
			           startActivity(goToMarket);
		           }
		       });



		       // A transparent window background lets the custom layout's own shape show without
		       // the default dialog frame.
		       dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		       dialog.show();
	   }

	      @Override
	  	protected void onStart() {
	  		EasyTracker.getInstance(this).activityStart(this);
	  		super.onStart();
	  	}
	  	 
	  	@Override
	  	protected void onStop() {
	  		EasyTracker.getInstance(this).activityStop(this);
	  		Chartboost.onStop(this);
	  		super.onStop();
	  		
	  	}

	  @Override
		public void onResume()
		{
		    super.onResume();
		    Chartboost.onResume(this);
		   
		}

		@Override
		public void onPause()
		{
		    super.onPause();
		    Chartboost.onPause(this);
		    
		}

		@Override
		public void onDestroy()
		{
		    super.onDestroy();
		    Chartboost.onDestroy(this);
		    // Both dialogs belong to this activity's window and must not outlive it.
		    updateDialog.dismiss();
		    // The exit dialog exists only after a back press, unlike updateDialog, which onCreate
		    // always builds.
		    if (dialog != null)
		    {
		    	dialog.dismiss();
		    }
		}

		  

		@Override
		public void onBackPressed() {
			// Trace: the first press sees 0, so StartApp handles it; exitads then becomes 1 and
			// later presses go straight to the dialog. super.onBackPressed is not called, so back
			// never closes the activity by itself.
			if (exitads < 1)
			{
				StartAppAd.onBackPressed(this);
			}
			exitads++;
			showDialog();
			
		}

}
