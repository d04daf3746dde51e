/*
 * Builds a fixed, in-memory first page of twenty add-on listings, so there is content to show
 * without fetching anything. The single static method creates a fresh paginated response and sets
 * its count and page fields. It then creates one addon object per entry, sets its numeric id,
 * title and description, and appends it to the response's data list in the order written. No state
 * is shared between calls: every call allocates new objects, so a caller may change the result
 * freely. The hard-coded total must be kept equal to the number of entries appended.
 */
package com.belvarel.maps.Helpers;

import com.belvarel.maps.Models.ListItem;
import com.belvarel.maps.Models.PaginatedResponse;

import java.util.ArrayList;

/**
 * Has no fields and no instance methods; all of its content comes from literals inside init, so
 * calling init is the only way to use it.
 */
public class InitialContent {

    /**
     * Declared with the raw PaginatedResponse type, so the compiler checks no element type for
     * data. Every element this method adds is a ListItem.Addon, and callers that read data back
     * rely on that.
     */
    public static PaginatedResponse init() {
        // A new response on each call, so results from two separate calls never share a list or an
        // addon object.
        PaginatedResponse paginated_response = new PaginatedResponse<>();
        // This is the count of entries appended below, addon0 through addon19, which is 20. If an
        // entry is added or removed, this number must change with it, or total will disagree with
        // the number of items actually in data.
        int num_items = 20;
        // All 20 entries sit on this one page, so total equals the size of data once the method
        // reaches its return. Any consumer that computes page counts from total sees exactly one
        // page.
        paginated_response.total=num_items;
        // Set to 0 for this single initial page; nothing in this method changes it afterwards.
        paginated_response.current_page=0;
        // The add calls below need a list to exist in this field. An ArrayList keeps insertion
        // order, so entries appear to consumers in exactly the order they are written here.
        paginated_response.data=new ArrayList<>();

        //no blocks mod

        ListItem.Addon addon0 = new ListItem.Addon();
        // Ids are assigned by hand and are not in sequence. Across the 20 entries they are all
        // distinct, but nothing here checks for duplicates, so a repeated id would simply be
        // appended as another item.
        addon0.id=3215;
        addon0.title="NoBlocks Mod (Sloped Nature / Smooth Terrain)";
        // Descriptions are stored verbatim, including inline style rules and a comment-like
        // fragment that travel with the text. Nothing here strips or escapes them, so whatever
        // displays description receives them as they are. The curly apostrophes are non-ASCII, so
        // the source must be compiled with an encoding that matches the file, such as UTF-8, for
        // them to come through unchanged.
        addon0.description="The NoBlocks Mod adds sloped blocks to the game. Currently the mod supports nine of the most common blocks, such as grass and dirt. But you can also add more yourself through the use of a simple command. It’s a super cool mod if you want to add a more smooth and natural looking feel to the game.Creator: BlockSmith01 Commands /noblocks – turn on the sloped blocks in-game /removeblock <block id> <texture name>#gallery-1 {margin: auto;}#gallery-1 .gallery-item {float: left;margin-top: 10px;text-align: center;width: 50%;}#gallery-1 img {border: 2px solid #cfcfcf;}#gallery-1 .gallery-caption {margin-left: 0;}/* see gallery_shortcode() in wp-includes/media.php */How does it work? Start by creating a new world. Then type /noblocks in the chat. A message will show up prompting you to restart the world.The affected blocks which will be sloped are the following (to add more, scroll down further down to learn how): grass dirt wood stone gravel sand snow cactus leaves Restart the world by exiting it and then entering the same world again. The entire world will now be remodelled and only use the sloped blocks which bring a more smooth look to the environment.Adding More Sloped Blocks To add more sloped blocks you can use the following command in the chat: /removeblock <block id> <texture name> A full list of block IDs and each texture’s name can be . Example Let’s go through an example and let’s say that we want to make bedrocks sloped. First find the bedrock block ID and texture name in .Go in-game and create a world. Type the following command in the chat /removeblock 7 bedrock Exit the world and enter it again. Find some bedrock, either by going deep underground or by placing some on the ground. As you can see, the bedrock is now sloped in this world.";
        // Appended first, so this entry is at index 0 of data; each addonN variable here ends up
        // at index N.
        paginated_response.data.add(addon0);


        // brewingpe

        ListItem.Addon addon1 = new ListItem.Addon();

        // Id 3238 is higher than the 3215 before it. That is coincidence, because order in data
        // follows the add calls and not the ids.
        addon1.id=3238;
        addon1.title="BrewingPE";
        // The numbers in parentheses inside this text are only part of the display string; this
        // code never parses or uses them.
        addon1.description="BrewingPE is a mod which lets you brew potions through the use of alchemy. Combine items such as spider eyes and ghast tears with nether wart to make powerful potions. The potions can then be used to experience boosts and special effects.The fact is that brewing is originally a feature for the PC version of Minecraft which yet hasn’t made its way into Minecraft PE, until now. Creator:  Brewing To get started with the brewing process you should begin by crafting or getting the following items: Brewing Stand (502) 3 cobblestones + 1 gold ingot Glass Bottle (374) – 3 glass blocks Glistering Melon (408) – 8 gold nuggets + 1 melon slice Golden Carrot (407) – 8 gold nuggets + 1 carrot Nether Wart (372) – zombie pigmen drop them Melon (360) Place down the Brewing Stand on the ground.Tap on the Brewing Stand to open the brewing user interface. In our example we will brew a Potion of Healing with the use of Nether Wart and a melon slice. On the left-hand side of the brewing window you can see the available items to use. Tap on the Water Bottles to add them to the brewing and then tap on a Nether Wart to add it as well (zombie pigmen drop Nether Wart).After a 2-4 seconds the Nether Wart will disappear and your bottles will have turned into Awkward Potions. They are still not Potions of Healing so lets continue by tapping on a melon slice to add it to the brewing.After another 2-4 seconds your bottles should have shifted into a red color. Tap on them to retrieve the potions to your inventory.The Potion of Healing can then be used by tapping on the ground to refill your health. Brewing Items & Recipes Potion of Healing (379) – 1 Nether Wart, then 1 Melon Slice Potion of Night Vision (376) – 1 Nether Wart, then 1 Golden Carrot Potion of Fire Resistance (377) – 1 Nether Wart, then 1 Magma Cream Potion of Swiftness (380) – 1 Nether Wart, then 1 Sugar Potion of Regeneration (381) – 1 Nether Wart, then 1 Ghast Tear Potion of Strength (382) – 1 Nether Wart, then 1 Blaze Powder Awkward Potion (375) – 1 Nether Wart Other Block/Item IDs & Crafting Recipes Nether Wart (372) – zombie pigmen drop them Water Bottle (373) – tap on some water with a glass bottle to fill it Glass Bottle (374) – 3 glass blocks Spider Eye (326) – spiders drop them Golden Carrot (407) – 1 carrot + 8 golden nuggets Glistering Melon (408) – 1 melon slice + 8 golden nuggets Golden Nugget (371) – 1 golden ingot Magma Cream (409) – zombie pigmen drop them Ghast Tear (410) – zombie pigmen drop them Blaze Powder (411) – zombie pigmen drop them Brewing Stand (502) – 3 cobblestones + 1 gold ingot Spawn Ghast (412) – get it withSpawn Blaze (413) – get it withImportant Install Info The mod only works with the new BlockLauncher BETA. You can get it here: ";
        // Index 1.
        paginated_response.data.add(addon1);



        // The Proves

        ListItem.Addon addon2 = new ListItem.Addon();
        // Id 949 is lower than both earlier ids, which confirms that list order does not follow id
        // order.
        addon2.id=949;
        addon2.title="The Proves Map For Minecraft PE 0.13.0";
        addon2.description="This is the first map of a young Portuguese authors, he hopes people will embrace it and leave some feedback. Perhaps this is a maze of small, look at the pictures below I guess so. The author shares that “because the author was a young so he does not yet have much experience, so creating a map like this is very difficult.” Well we empathize with him, because MCPE is not an easy game, it requires the player to have a little imagination. Have fun! Screenshots:  The-ProvesThe-ProvesThe-ProvesAuthor: MapMaker42 Download:";
        // Index 2; the first of several entries whose title ends with a version suffix.
        paginated_response.data.add(addon2);

        //Mega Dropper 2 [Minigame] [Parkour]

        ListItem.Addon addon3 = new ListItem.Addon();

        // Id 824, lower again, at index 3.
        addon3.id=824;
        addon3.title="Mega Dropper 2 [Minigame] [Parkour] Map For Minecraft PE 0.13.0";
        addon3.description="This map includes 16 mysterious tunnels, each tunnel is a challenge for you, do not be too hard to overcome, but you need a bit of experience in minigames.Do not expect anything, when you enter the game it will begin immediately, calm, confident and just play with all their abilities. If you are not focused you will probably lose right from the first level so stay focused and win. Screenshots:  Mega-DropperMega-DropperMega-DropperAuthor: BuilderCrew Download:";
        // Index 3.
        paginated_response.data.add(addon3);

        //The Cabin Of Terror Map For Minecraft PE

        ListItem.Addon addon4 = new ListItem.Addon();

        // Id 691, the lowest so far, yet placed after higher ids.
        addon4.id=691;
        addon4.title="The Cabin Of Terror Map For Minecraft PE";
        addon4.description="You internal to a Convention of cabins, after watching a banned tape of the life of a girl who was tortured quickly receive a so-called anonymous amenasandote of death. Now you must leave it more fast as possible and live what she lived to be tortured by the! REF: Film ring or call. SAW GAMEPLAY: Survival Mission: Escape from that place with life and aferrate terror IMPORTANT: this download link map called Saw Horror with a modified call Flows HD texture pack is obligatory to install to play the map!  Thank you for your attention to my website in last time, please continue follow and favor to have most wonderful moments. Screenshots:  The Cabin Of TerrorThe Cabin Of TerrorThe Cabin Of TerrorAuthor: CraftAuthor7 Download The Cabin Of Terror Map For Minecraft PE:";
        // Index 4.
        paginated_response.data.add(addon4);

        //Parasito Map For Minecraft PE 0.13.0

        ListItem.Addon addon5 = new ListItem.Addon();

        // Id 791 falls between the two ids before it, at 824 and 691.
        addon5.id=791;
        addon5.title="Parasito Map For Minecraft PE 0.13.0";
        addon5.description="This is a map rather interesting and intriguing, your mission is to save mankind from a deadly virus.The story begins in a small town where you and your family live, suddenly vaog one evening you received a phone call from the Mayor with a very shocking information that is there are many people who suddenly died. Immediately you caps and ride to the right, and then start your adventure.Please make every effort to save everyone in the family that you get rid of this pandemic. Good luck! Screenshots:  ParasitoAuthor: PixelPlayer9 Download:";
        // Index 5.
        paginated_response.data.add(addon5);

        // From here on, several entries have no label comment above them; the title field is the
        // only thing that identifies each one.
        ListItem.Addon addon6 = new ListItem.Addon();
        // Id 3345 is the largest of the twenty ids, but it sits in the middle of the list at index
        // 6.
        addon6.id=3345;
        addon6.title="Smooth Minimap";
        addon6.description="The mod adds a minimap to the game screen which can be useful to easier find your way around in Minecraft. Many different things can be changed and you can customize it to optimize for performance both on old and new devices. One of the more recent features that were introduced is mob detection. Any time mobs (e.g. cows, skeletons or zombies) are getting closer to you there will be indication blips appearing on the minimap.Creator: ,How to use it? Once you have loaded up a world in Minecraft it will automatically show. To toggle it on and off tap on the minimap once. To get to the settings menu hold down your finger on the minimap until a menu shows. From there you can change the following settings: Render distance Zoom & zoom buttons Size & position Coordinates visibility Style of the minimap Cave & surface map Multiplayer support Updates Advanced (FPS & threads) The Minimap in Action The terrain and colors in the minimap will change based on which biome you are traveling in.Here you can see which color each block represent in the minimapThe minimap got its own mod options where you can customize it just the way you want it to appear and act in your Minecraft Pocket Edition.Spot mobs in your surroundings and find out exactly what type of mob they are by their mob head icons.";
        // Index 6.
        paginated_response.data.add(addon6);

        ListItem.Addon addon7 = new ListItem.Addon();

        // The variable name, the id and the title are set independently. Keeping them consistent
        // is up to whoever edits the entry, since nothing links them.
        addon7.id=1621;
        addon7.title="Kingdom of Verona Map For Minecraft PE 0.12.1";
        addon7.description="The modern map Village is a small village with three extremely stylish villa. The largest villa, apparently home of the creator of the map, with everything from a basketball court, an outdoor pool with a beautiful interior design and a unique eye as chair, bookshelf and bed, looking very wonderful.Two villas remaining a little smaller but they are also very beautiful look. Use your imagination to create many new things in this map, have fun. Screenshots:  Modern-VillageModern-VillageModern-VillageAuthor: StoneBuilder3 Download:";
        // Index 7.
        paginated_response.data.add(addon7);

        //Pocket Five Nights at Freddy’s Mod for Minecraft PE 0.10.5

        ListItem.Addon addon8 = new ListItem.Addon();
        addon8.id=2247;
        // The title also contains a curly apostrophe, so the encoding note above covers titles as
        // well as descriptions.
        addon8.title="Pocket Five Nights at Freddy’s Mod for Minecraft PE 0.10.5";
        addon8.description="Pocket Five Nights at Freddy’s Mod is a great mod which was made by ModderOne.it is about the mod in Minecraft PE.This mod was based on popular horror game which is called Five Nights at Freddy’s.When you start the game, you will play as a security guard and work in a pizza place.And in there have much multiple malfunction animatronics want to kill you.This mod adds many new items to the game.For example Desert Eagle (weapon),  Phone Guys MessageAfter you kill it will drop a Soul Child which can be used to build security uniforms.And if you kill the Phone Guy he will drop something and if you tap on the something it will spawn something. Pocket Five Nights at Freddy’sItems, IDs Freddy Fazbear Pizza – 470 Child Soul – 471 Phone Guys Message – 472 Desert Eagle (weapon) – 473 Freddy Spawn egg – 474 Chica Spawn egg – 475 Foxy Spawn egg – 476 Bonnie Spawn egg – 477 Phone Guy Spawn egg – 478 Crafting Recipes Freddy Fazbear Pizza – 8 Bread, 1 Raw Porkchop (can be eaten!), Desert Eagle – 7 Iron Ingot, 1 Gun Powde Characters Included Freddy Bonnie Chica Foxy The Easter Phone Guy Author:ModderOne Download";
        // Index 8.
        paginated_response.data.add(addon8);

        ListItem.Addon addon9 = new ListItem.Addon();
        // Id 180 is the second smallest of the twenty, yet the entry is at index 9. Sorting by id
        // would move it near the front.
        addon9.id=180;
        addon9.title="Rainbow Jumper";
        addon9.description="On this map you need to show your skills parkour. Gather all your strength and focus. After all, if you don't want too many to die, the focus here is clearly you need. The main rule on this map-do NOT PLAY ON EASY DIFFICULTY. After all, what's hard is if you turn on easy difficulty? You would have creative included...";
        // Index 9; this description uses straight apostrophes, so entries mix both quote styles.
        paginated_response.data.add(addon9);

        ListItem.Addon addon10 = new ListItem.Addon();
        // Id 2314.
        addon10.id=2314;
        addon10.title="Ore Locator (XRay Alternative) Mod for Minecraft PE 0.10.5";
        addon10.description="According to I remember, in Minecraft PE has appeared a mod using technology X-RAY.Today, I will introduce you a mod which also about technology X-RAY.Ore Locator (Xray Alternative) will make you not disappointed.It was made by  ToolModder.This mod adds a new tool which have special feature.That is scanned all blocks underneath every targetted block.You just type /orefinder on to turn on it and /orefinder off to turn it off.With this mod, will have a lot of blocks you can see it.For example  gold, iron, diamond, emerald and more. Ore Locator (XRay AlternativeOre Locator (XRay AlternativeOre Locator (XRay AlternativeAuthor: ToolModder Download";
        // Index 10.
        paginated_response.data.add(addon10);

        ListItem.Addon addon11 = new ListItem.Addon();
        // Id 1727.
        addon11.id=1727;
        addon11.title="Castle on the hill";
        addon11.description="It's pretty high quality and a beautiful card with castle on the hill. There's no adventure no plot explanation, because it's just a quality decorative map. Although we would love to see the plot, because you can download the map and make it on the passage, and then we fill it";
        // Index 11; a short description without the trailing credit text that several others
        // carry.
        paginated_response.data.add(addon11);

        ListItem.Addon addon12 = new ListItem.Addon();
        // Id 846.
        addon12.id=846;
        addon12.title="Repaired Map For Minecraft PE 0.13.0";
        addon12.description="The author is a redstoner and if you have a problem with the redstone, and you want his help, contact me with his email: redstonefixer@mail.example you give he your link of your map, he fixed it, he give you the new map, and you enjoys Thank you for your attention to my website in last time, please continue follow and favor to have most wonderful moments. Screenshots:  RepairedAuthor: redstonefixer Download:";
        // Index 12.
        paginated_response.data.add(addon12);

        ListItem.Addon addon13 = new ListItem.Addon();
        // Id 2294, close to the 2314 at index 10 but not adjacent in the list.
        addon13.id=2294;
        addon13.title="TextBox (Text Recorder) Mod for Minecraft PE 0.10.5";
        addon13.description="TextBox mod is a creative mod which was made by ToolModder.This mod is about TextBox in Minecraft PE.This mod provides you a new tool which can record text in the chat and then have it automatically replayed whenever you want.With this tool, you can combine it with video documents easily played back while they are exhibiting something in the game.Its features are record and replay.You just type /textbox record to start recording and type /textbox replay to replay it. TextBox (Text Recorder)TextBox (Text Recorder)TextBox (Text Recorder)Author: ToolModder Download ";
        // Index 13; the description ends with a trailing space, which is kept as is.
        paginated_response.data.add(addon13);

        ListItem.Addon addon14 = new ListItem.Addon();
        // Id 3322.
        addon14.id=3322;
        addon14.title="Lantern Mod";
        // Like the first entry's description, this one ends with the same inline style block. It
        // is stored unchanged, so a plain-text view shows it literally.
        addon14.description="A lantern is a small, modern block and when placed in the dark it will spread a warm and cozy light surrounding it. For some building projects torches can feel like an ancient lighting setup to use then the lantern definitely can come in handy as an alternative.It’s a simple mod but it adds a really useful block. Creators:  & LampCrafter5 Block IDs & Crafting Recipes Lantern (250) – 1 torch + 4 papers#gallery-1 {margin: auto;}#gallery-1 .gallery-item {float: left;margin-top: 10px;text-align: center;width: 50%;}#gallery-1 img {border: 2px solid #cfcfcf;}#gallery-1 .gallery-caption {margin-left: 0;}/* see gallery_shortcode() in wp-includes/media.php */";
        // Index 14.
        paginated_response.data.add(addon14);

        ListItem.Addon addon15 = new ListItem.Addon();
        // Id 3153.
        addon15.id=3153;
        addon15.title="TNT Snake Mod";
        addon15.description="The TNT Snake Mod is a fun and intense minigame where you will have a trail of TNTs spawn behind you as you try to escape the explosions. The world around you quickly turns to ashes in your struggle to survive for a little bit longer.Creators:(),  Place down a TNT block and tap on it when you are ready to start the TNT snake minigame. As you run a trail of activated TNTs will spawn and explode. In the center of the screen you will see statistics of how many seconds you have managed to survive so far, your current run distance and the score.";
        // Index 15.
        paginated_response.data.add(addon15);

        ListItem.Addon addon16 = new ListItem.Addon();
        // Id 2799; the blank line after it has no effect on how the entry is built.
        addon16.id=2799;

        addon16.title="YouTuber Pets Add-on";
        // Multi-sentence text with several embedded labels and colons; this code treats the whole
        // thing as one opaque string.
        addon16.description="This is an add-on which lets you tame a YouTuber and keep it as your personal pet. It is similar to a wolf in the sense that it will follow you around and protect you. The only real difference is that they want to be fed diamonds instead of meat. This addon comes with three different language packs: English, Spanish and Portuguese.Creator: ,How to tame a YouTuber? YouTubers can be found spawning in villages (as they replace villagers). Give YouTubers diamonds and they will soon be your loyal pet. (Haha.)A tamed YouTuber will follow you around even to the most hellish places like the Nether. You can you make them Sit/Stand in case you want them to stay at a specific location.Most of them are brave fighters who will protect you any chance they are given.Which YouTubers exist? This addon can be downloaded as three separate language pack. Each pack has a unique set of YouTubers. English: Spanish: Portuguese:Installation This addon includes three different resource pack and one behavior pack. Download the ones which corresponds with your language. Download Resource Pack (download one of them!):Apply the packs for a world in-game";
        // Index 16.
        paginated_response.data.add(addon16);

        ListItem.Addon addon17 = new ListItem.Addon();
        // Id 2944.
        addon17.id=2944;

        addon17.title="SinglePlayer Economy Mod";
        addon17.description="The SinglePlayer Economy Mod adds an in-game economy system to the game. You can choose between two different jobs and earn money by completing simple tasks. The money can be used for purchasing items and kits. At this point in time it is quite basic but we can definitely see it got great potential if the mod continues to be updated.Creator: EconomyCoder2 Press the Economy Menu button on the right side of the screen to open the economy menu. Here you can select to enter the Shop and Jobs menu.Let’s begin by having a look at the different existing jobs. Tap on either of the jobs to get the job. Miner: As a miner you earn money by mining blocks. Lumberjack: As a lumberjack you can earn money by cutting down trees. In this case, I decided to get a job as a lumberjack. After some hard work I had earned enough money to start purchasing stuff.Open the Economy Menu and go to Shop. Currently there are just a few different things you can buy but hopefully there will be more in the short future. I decided to buy some diamonds.You can quit your job at any time and select another job. Type /help in the chat to get help in-game.";
        // Index 17.
        paginated_response.data.add(addon17);

        ListItem.Addon addon18 = new ListItem.Addon();
        // Id 143 is the smallest of all twenty ids, yet the entry is placed at index 18, near the
        // end.
        addon18.id=143;

        addon18.title="Object 268";
        addon18.description="Standard adventure map,which even a detailed analysis is not necessary. On this map you will find a mini-plot, parkour, puzzles, traveling. Pvp with mobs here,and also you have to put a slight difficulty(so mobs don't interfere with your passage).Breaking blocks is also prohibited.";
        // Index 18.
        paginated_response.data.add(addon18);

        ListItem.Addon addon19 = new ListItem.Addon();
        // Id 1548; with it, all twenty ids have been checked as distinct.
        addon19.id=1548;

        addon19.title="Goenitz’s Galeon [Creation] Map For Minecraft PE 0.12.1";
        addon19.description="Goenitz’s Galeon [Creation] Map gives you an extremely majestic ship including crew and the ship travelers. It is a sailboat surrounded by yellow borders.Not a modern ship and ship functions but also captured the hearts of so many players in the game looks simple, 2 sails majestic and beautiful interior. Surely the author is an enthusiast with a boat, so the boat can look something very special.Discover it with all your ability. Screenshots:  Goenitz’s GaleonGoenitz’s GaleonAuthor: SailBuilder8 Download:";
        // The twentieth add, at index 19, so the size of data now equals the total of 20 set at
        // the start. Adding an entry after this line without raising that count would break the
        // match.
        paginated_response.data.add(addon19);
        // Returned with no further checks. The caller owns this response, its list and every addon
        // in it, so any add, remove or sort changes only this copy, and the next call to init
        // starts again from the written content.
        return paginated_response;
    }
}
