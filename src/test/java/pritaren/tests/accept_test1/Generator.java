/*
 * Builds random test data strings for acceptance tests: credit card numbers with a validity flag,
 * street addresses, phone numbers, words and four-digit HHMM times. Each generator draws from
 * Math.random and builds its result by string concatenation, with randDigit and randLetter as the
 * building blocks the others call. The only state is the list of street suffixes, filled by the
 * constructor and read by randAddress. genTime differs from randTime by leaning toward the current
 * clock time.
 */
package pritaren.tests.accept_test1;

import java.util.ArrayList;
import java.util.Calendar;

public class Generator {

	/**
	 * Street suffixes picked by randAddress; the constructor fills it with nine entries.
	 */
	private ArrayList StreetTypes = new ArrayList();
	

	public Generator() {

		StreetTypes.add(new String("St"));
		StreetTypes.add(new String("Street"));
		StreetTypes.add(new String("Pl"));
		StreetTypes.add(new String("Place"));
		StreetTypes.add(new String("Ave"));
		StreetTypes.add(new String("Avenue"));
		StreetTypes.add(new String("Road"));
		StreetTypes.add(new String("Way"));
		StreetTypes.add(new String("Drive"));
  }

  /**
   * Four groups of four digits joined by dashes, then a space, a Y or N flag and a newline, e.g.
   * "4821-0937-5512-3064 Y\n"; no dash follows the last group, when i is 3.
   */
  public String randCreditNumber() {
	String crnumber = "";
	for (int i = 0; i < 4; i++) {
	  crnumber += randDigit(4);
	  if (i != 3) {
	    crnumber += "-";
	  }
	}
	crnumber += " " + randValid() + "\n";
	return crnumber;
  }
  
  public String randValid() {
	String valid = "";
	// Value 0..99; 0..94 gives "Y", so about 95 in 100 cards are flagged valid.
	int randomInt = (int) (Math.random()*100) % 100;
	if (randomInt < 95) {
	  valid = "Y";
	}
	else {
	  valid = "N";
	}
	return valid;
  }

  public String randAddress() {
	String streetNumber = "";
	String streetName = "";
	String streetType = "";

	streetNumber = randDigit(4);
	// The name is 1..20 letters long, and typeID falls in 0..size-1, so get stays in range.
	streetName = randWord(((int) (Math.random()*1000)) % 20 + 1);
	int typeID = ((int) (Math.random()*1000)) % (StreetTypes.size());
	streetType = (String) StreetTypes.get(typeID);
				
	return (streetNumber +" " + streetName +" "+streetType );
  }

  public String randDigit(int length) {
	String digit = "";
	while (length >=  1) {
	  // Each character is one digit 0..9; a length of zero or less returns an empty string.
	  digit += String.valueOf(((int) (Math.random()*100) % 10));
	  length -= 1;
	}
	return digit;
  }
  
  public String randPhoneNumber() {
	String phone = "";
	phone += (randDigit(3));
	phone += "-";
	phone += (randDigit(3));
	phone += "-";
	phone += (randDigit(4));
	return phone;
  }

  public String randWord(int length) {
	String word="";
	while (length>=1) {
	  word += randLetter();
	  length--;
	}
	return word;
  }

  public String randLetter() {
	String letter = new String("");
	// About 40 in 100 draws give a vowel, the rest one of 21 consonants; both branches print the
	// drawn numbers to standard output.
	int randomInt = (int) (Math.random()*100)%100;
	System.out.print(randomInt+" ");
	if (randomInt < 40) {
	  randomInt = (int) (Math.random()*100) % 5;
	  System.out.println(randomInt);
	  if (randomInt==0)
		letter = "a";
	  else if (randomInt==1)
		letter = "e";
  	  else if (randomInt==2)
		letter = "i";
	  else if (randomInt==3)
		letter = "o";
	  else
		letter = "u";
	}
	else {
	  randomInt = (int) (Math.random()*100) % 21;
	  System.out.println(randomInt);
	  if        (randomInt==0)  letter = "b";
	  else if   (randomInt==1)  letter = "c";
	  else if   (randomInt==2)  letter = "d";
	  else if   (randomInt==3)  letter = "f";
	  else if   (randomInt==4)  letter = "g";
	  else if   (randomInt==5)  letter = "h";
	  else if   (randomInt==6)  letter = "j";
	  else if   (randomInt==7)  letter = "k";
	  else if   (randomInt==8)  letter = "l";
	  else if   (randomInt==9)  letter = "m";
	  else if   (randomInt==10) letter = "n";
	  else if   (randomInt==11) letter = "p";
	  else if   (randomInt==12) letter = "q";
	  else if   (randomInt==13) letter = "r";
	  else if   (randomInt==14) letter = "s";
	  else if   (randomInt==15) letter = "t";
	  else if   (randomInt==16) letter = "v";
	  else if   (randomInt==17) letter = "w";
	  else if   (randomInt==18) letter = "x";
	  else if   (randomInt==19) letter = "y";
	  else                      letter = "z";
	}
	return letter;
  }

  public String randTime() {
	String time = "";
	time += randHour();
	time += randMinute();
	return time;
  }
  
  public String randHour() {
	String hour="";
	// Hour 0..23, padded to two characters, e.g. 7 becomes "07".
	hour=String.valueOf(((int) (Math.random()*100) % 24));
	if (hour.length()==1) {
	  hour="0"+hour;
	}
	return hour;
  }
  
  public String randMinute() {
	String minute="";
    // The minute is 0..59, padded to two digits like the hour, so randTime gives four characters.
    minute=String.valueOf(((int) (Math.random()*100) % 60));
    if (minute.length()==1) {
      minute="0"+minute;
    }
    return minute;
  }
  
public int getCurMinute() {
	  Calendar rightNow = Calendar.getInstance();
	  return rightNow.get(Calendar.MINUTE);
}

public int getCurHour() {
	  Calendar rightNow = Calendar.getInstance();
	  // Calendar.HOUR_OF_DAY is the 24-hour field, 0..23, the range of randHour.
	  return rightNow.get(Calendar.HOUR_OF_DAY);
}

// Uses a minute based on the current one 75% of the time, otherwise a random one.
public String genMinute(double randnum) {
	if (randnum < 0.75) {
		// Adds 0..14 minutes to the current minute and wraps past 59, e.g. minute 52 plus 10 gives
		// 62 % 60 = 2, returned as "02".
		int deltaMin = (int)(15*Math.random());
		deltaMin += getCurMinute();
		deltaMin = deltaMin % 60;
		return (deltaMin < 10 ? "0" : "") + deltaMin;
	}
    else {
		return randMinute();
	}
}

// Uses the current hour 75% of the time, otherwise a random one.
public String genHour(double randnum) {
	String hour;
	if (randnum < .75) {
		hour = Integer.toString(getCurHour());
		if (hour.length() == 1) {
			// int 0 plus a String concatenates, so "9" becomes "09".
			hour = 0 + hour;
		}
		return hour;
	}
	else {
		return randHour();
	}
}

public String genTime() {
	// One draw feeds both parts, so either hour and minute both follow the clock (below 0.75) or
	// both are random; the result is four characters, HHMM.
	double randnum = Math.random();
	String time = "";
	time += genHour(randnum);
	time += genMinute(randnum);
	return time;
}

}
